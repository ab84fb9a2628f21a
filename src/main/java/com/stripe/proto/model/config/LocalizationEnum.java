package com.stripe.proto.model.config;

/**
 * Holds the Locale and UxString protobuf enums and the file descriptor from which both take their
 * value descriptors.
 */
public final class LocalizationEnum {

  /**
   * Only a holder for the nested enums and static members; it is never instantiated.
   */
  private LocalizationEnum() {}

  /**
   * Registers nothing, since the body is empty; the registry passes through unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Full-registry entry point. It only forwards to the lite overload, so it also registers
   * nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload. Without it, overload resolution would
    // pick this same method, and it would recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Protobuf enum {@code com.stripe.proto.model.config.Locale}
   */
  public enum Locale
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <pre>
     * Default instance
     * </pre>
     *
     * <code>INVALID_LOCALE = 0;</code>
     */
    INVALID_LOCALE(0),
    /**
     * <code>AB = 1;</code>
     */
    AB(1),
    /**
     * <code>AA = 2;</code>
     */
    AA(2),
    /**
     * <code>AF = 3;</code>
     */
    AF(3),
    /**
     * <code>AK = 4;</code>
     */
    AK(4),
    /**
     * <code>SQ = 5;</code>
     */
    SQ(5),
    /**
     * <code>AM = 6;</code>
     */
    AM(6),
    /**
     * <pre>
     * Arabic
     * </pre>
     *
     * <code>AR = 7;</code>
     */
    AR(7),
    /**
     * <code>AN = 8;</code>
     */
    AN(8),
    /**
     * <code>HY = 9;</code>
     */
    HY(9),
    /**
     * <code>AS = 10;</code>
     */
    AS(10),
    /**
     * <code>AV = 11;</code>
     */
    AV(11),
    /**
     * <code>AE = 12;</code>
     */
    AE(12),
    /**
     * <code>AY = 13;</code>
     */
    AY(13),
    /**
     * <code>AZ = 14;</code>
     */
    AZ(14),
    /**
     * <code>BM = 15;</code>
     */
    BM(15),
    /**
     * <code>BA = 16;</code>
     */
    BA(16),
    /**
     * <code>EU = 17;</code>
     */
    EU(17),
    /**
     * <code>BE = 18;</code>
     */
    BE(18),
    /**
     * <code>BN = 19;</code>
     */
    BN(19),
    /**
     * <code>BH = 20;</code>
     */
    BH(20),
    /**
     * <code>BI = 21;</code>
     */
    BI(21),
    /**
     * <code>BS = 22;</code>
     */
    BS(22),
    /**
     * <code>BR = 23;</code>
     */
    BR(23),
    /**
     * <code>BG = 24;</code>
     */
    BG(24),
    /**
     * <code>MY = 25;</code>
     */
    MY(25),
    /**
     * <code>CA = 26;</code>
     */
    CA(26),
    /**
     * <code>CH = 27;</code>
     */
    CH(27),
    /**
     * <code>CE = 28;</code>
     */
    CE(28),
    /**
     * <pre>
     * Nyanja
     * </pre>
     *
     * <code>NY = 29;</code>
     */
    NY(29),
    /**
     * <code>ZH = 30;</code>
     */
    ZH(30),
    /**
     * <code>CU = 31;</code>
     */
    CU(31),
    /**
     * <code>CV = 32;</code>
     */
    CV(32),
    /**
     * <code>KW = 33;</code>
     */
    KW(33),
    /**
     * <code>CO = 34;</code>
     */
    CO(34),
    /**
     * <code>CR = 35;</code>
     */
    CR(35),
    /**
     * <code>HR = 36;</code>
     */
    HR(36),
    /**
     * <code>CS = 37;</code>
     */
    CS(37),
    /**
     * <code>DA = 38;</code>
     */
    DA(38),
    /**
     * <code>DV = 39;</code>
     */
    DV(39),
    /**
     * <pre>
     * Dutch
     * </pre>
     *
     * <code>NL = 40;</code>
     */
    NL(40),
    /**
     * <code>DZ = 41;</code>
     */
    DZ(41),
    /**
     * <code>EN = 42;</code>
     */
    EN(42),
    /**
     * <code>EO = 43;</code>
     */
    EO(43),
    /**
     * <code>ET = 44;</code>
     */
    ET(44),
    /**
     * <code>EE = 45;</code>
     */
    EE(45),
    /**
     * <code>FO = 46;</code>
     */
    FO(46),
    /**
     * <code>FJ = 47;</code>
     */
    FJ(47),
    /**
     * <code>FI = 48;</code>
     */
    FI(48),
    /**
     * <code>FR = 49;</code>
     */
    FR(49),
    /**
     * <code>FF = 50;</code>
     */
    FF(50),
    /**
     * <code>GD = 51;</code>
     */
    GD(51),
    /**
     * <code>GL = 52;</code>
     */
    GL(52),
    /**
     * <code>LG = 53;</code>
     */
    LG(53),
    /**
     * <code>KA = 54;</code>
     */
    KA(54),
    /**
     * <code>DE = 55;</code>
     */
    DE(55),
    /**
     * <pre>
     * Greek
     * </pre>
     *
     * <code>EL = 56;</code>
     */
    EL(56),
    /**
     * <code>GN = 57;</code>
     */
    GN(57),
    /**
     * <code>GU = 58;</code>
     */
    GU(58),
    /**
     * <pre>
     * Haitian Creole
     * </pre>
     *
     * <code>HT = 59;</code>
     */
    HT(59),
    /**
     * <code>HA = 60;</code>
     */
    HA(60),
    /**
     * <pre>
     * Hebrew
     * </pre>
     *
     * <code>HE = 61;</code>
     */
    HE(61),
    /**
     * <code>HI = 63;</code>
     */
    HI(63),
    /**
     * <code>HO = 64;</code>
     */
    HO(64),
    /**
     * <pre>
     * Hungary
     * </pre>
     *
     * <code>HU = 65;</code>
     */
    HU(65),
    /**
     * <code>IS = 66;</code>
     */
    IS(66),
    /**
     * <code>IO = 67;</code>
     */
    IO(67),
    /**
     * <pre>
     * Igbo
     * </pre>
     *
     * <code>IG = 68;</code>
     */
    IG(68),
    /**
     * <code>ID = 69;</code>
     */
    ID(69),
    /**
     * <code>IA = 70;</code>
     */
    IA(70),
    /**
     * <code>IE = 71;</code>
     */
    IE(71),
    /**
     * <code>IU = 72;</code>
     */
    IU(72),
    /**
     * <code>IK = 73;</code>
     */
    IK(73),
    /**
     * <code>GA = 74;</code>
     */
    GA(74),
    /**
     * <pre>
     * Italian
     * </pre>
     *
     * <code>IT = 75;</code>
     */
    IT(75),
    /**
     * <code>JA = 76;</code>
     */
    JA(76),
    /**
     * <code>JV = 77;</code>
     */
    JV(77),
    /**
     * <code>KL = 78;</code>
     */
    KL(78),
    /**
     * <code>KN = 79;</code>
     */
    KN(79),
    /**
     * <code>KR = 80;</code>
     */
    KR(80),
    /**
     * <code>KS = 81;</code>
     */
    KS(81),
    /**
     * <code>KK = 82;</code>
     */
    KK(82),
    /**
     * <code>KI = 83;</code>
     */
    KI(83),
    /**
     * <pre>
     * Rwanda
     * </pre>
     *
     * <code>RW = 84;</code>
     */
    RW(84),
    /**
     * <pre>
     * Kirghizstan
     * </pre>
     *
     * <code>KY = 85;</code>
     */
    KY(85),
    /**
     * <code>KV = 86;</code>
     */
    KV(86),
    /**
     * <code>KG = 87;</code>
     */
    KG(87),
    /**
     * <code>KO = 88;</code>
     */
    KO(88),
    /**
     * <code>KJ = 89;</code>
     */
    KJ(89),
    /**
     * <pre>
     * Kurd
     * </pre>
     *
     * <code>KU = 90;</code>
     */
    KU(90),
    /**
     * <pre>
     * Lao
     * </pre>
     *
     * <code>LO = 91;</code>
     */
    LO(91),
    /**
     * <code>LA = 92;</code>
     */
    LA(92),
    /**
     * <pre>
     * Latvian
     * </pre>
     *
     * <code>LV = 93;</code>
     */
    LV(93),
    /**
     * <code>LI = 94;</code>
     */
    LI(94),
    /**
     * <code>LN = 95;</code>
     */
    LN(95),
    /**
     * <pre>
     * Lithuanian
     * </pre>
     *
     * <code>LT = 96;</code>
     */
    LT(96),
    /**
     * <code>LU = 97;</code>
     */
    LU(97),
    /**
     * <code>LB = 98;</code>
     */
    LB(98),
    /**
     * <code>MK = 99;</code>
     */
    MK(99),
    /**
     * <code>MG = 100;</code>
     */
    MG(100),
    /**
     * <code>MS = 101;</code>
     */
    MS(101),
    /**
     * <code>ML = 102;</code>
     */
    ML(102),
    /**
     * <code>NT = 103;</code>
     */
    NT(103),
    /**
     * <code>GV = 104;</code>
     */
    GV(104),
    /**
     * <code>MI = 105;</code>
     */
    MI(105),
    /**
     * <code>MR = 106;</code>
     */
    MR(106),
    /**
     * <code>MH = 107;</code>
     */
    MH(107),
    /**
     * <code>MN = 108;</code>
     */
    MN(108),
    /**
     * <code>NA = 109;</code>
     */
    NA(109),
    /**
     * <code>NV = 110;</code>
     */
    NV(110),
    /**
     * <code>NG = 111;</code>
     */
    NG(111),
    /**
     * <code>NE = 112;</code>
     */
    NE(112),
    /**
     * <code>ND = 113;</code>
     */
    ND(113),
    /**
     * <code>SE = 114;</code>
     */
    SE(114),
    /**
     * <code>NO = 115;</code>
     */
    NO(115),
    /**
     * <code>NB = 116;</code>
     */
    NB(116),
    /**
     * <code>NN = 117;</code>
     */
    NN(117),
    /**
     * <code>OC = 118;</code>
     */
    OC(118),
    /**
     * <code>OJ = 119;</code>
     */
    OJ(119),
    /**
     * <code>OR = 120;</code>
     */
    OR(120),
    /**
     * <code>OM = 121;</code>
     */
    OM(121),
    /**
     * <code>OS = 122;</code>
     */
    OS(122),
    /**
     * <code>PI = 123;</code>
     */
    PI(123),
    /**
     * <code>PA = 124;</code>
     */
    PA(124),
    /**
     * <code>PS = 125;</code>
     */
    PS(125),
    /**
     * <pre>
     * Persian
     * </pre>
     *
     * <code>FA = 126;</code>
     */
    FA(126),
    /**
     * <code>PL = 127;</code>
     */
    PL(127),
    /**
     * <pre>
     * Portuguese
     * </pre>
     *
     * <code>PT = 128;</code>
     */
    PT(128),
    /**
     * <code>QU = 129;</code>
     */
    QU(129),
    /**
     * <code>RO = 130;</code>
     */
    RO(130),
    /**
     * <code>RM = 131;</code>
     */
    RM(131),
    /**
     * <code>RN = 132;</code>
     */
    RN(132),
    /**
     * <code>RU = 133;</code>
     */
    RU(133),
    /**
     * <code>SM = 134;</code>
     */
    SM(134),
    /**
     * <code>SG = 135;</code>
     */
    SG(135),
    /**
     * <code>SA = 136;</code>
     */
    SA(136),
    /**
     * <code>SC = 137;</code>
     */
    SC(137),
    /**
     * <code>SR = 138;</code>
     */
    SR(138),
    /**
     * <code>SN = 139;</code>
     */
    SN(139),
    /**
     * <code>II = 140;</code>
     */
    II(140),
    /**
     * <code>SD = 141;</code>
     */
    SD(141),
    /**
     * <code>SI = 142;</code>
     */
    SI(142),
    /**
     * <code>SK = 143;</code>
     */
    SK(143),
    /**
     * <pre>
     * Slovenian
     * </pre>
     *
     * <code>SL = 144;</code>
     */
    SL(144),
    /**
     * <code>SO = 145;</code>
     */
    SO(145),
    /**
     * <code>NR = 146;</code>
     */
    NR(146),
    /**
     * <code>ST = 147;</code>
     */
    ST(147),
    /**
     * <code>ES = 148;</code>
     */
    ES(148),
    /**
     * <code>SU = 149;</code>
     */
    SU(149),
    /**
     * <code>SW = 150;</code>
     */
    SW(150),
    /**
     * <code>SS = 151;</code>
     */
    SS(151),
    /**
     * <code>SV = 152;</code>
     */
    SV(152),
    /**
     * <code>TL = 153;</code>
     */
    TL(153),
    /**
     * <code>TY = 154;</code>
     */
    TY(154),
    /**
     * <code>TG = 155;</code>
     */
    TG(155),
    /**
     * <code>TA = 156;</code>
     */
    TA(156),
    /**
     * <code>TT = 157;</code>
     */
    TT(157),
    /**
     * <code>TE = 158;</code>
     */
    TE(158),
    /**
     * <code>TH = 159;</code>
     */
    TH(159),
    /**
     * <code>BO = 160;</code>
     */
    BO(160),
    /**
     * <code>TI = 161;</code>
     */
    TI(161),
    /**
     * <code>TO = 162;</code>
     */
    TO(162),
    /**
     * <code>TS = 163;</code>
     */
    TS(163),
    /**
     * <code>TN = 164;</code>
     */
    TN(164),
    /**
     * <code>TR = 165;</code>
     */
    TR(165),
    /**
     * <code>TK = 166;</code>
     */
    TK(166),
    /**
     * <code>TW = 167;</code>
     */
    TW(167),
    /**
     * <code>UG = 168;</code>
     */
    UG(168),
    /**
     * <code>UK = 169;</code>
     */
    UK(169),
    /**
     * <code>UR = 170;</code>
     */
    UR(170),
    /**
     * <code>VE = 171;</code>
     */
    VE(171),
    /**
     * <code>VI = 172;</code>
     */
    VI(172),
    /**
     * <code>VO = 173;</code>
     */
    VO(173),
    /**
     * <code>WA = 174;</code>
     */
    WA(174),
    /**
     * <code>CY = 175;</code>
     */
    CY(175),
    /**
     * <code>FY = 176;</code>
     */
    FY(176),
    /**
     * <code>WO = 177;</code>
     */
    WO(177),
    /**
     * <code>XH = 178;</code>
     */
    XH(178),
    /**
     * <code>YI = 179;</code>
     */
    YI(179),
    /**
     * <code>YO = 180;</code>
     */
    YO(180),
    /**
     * <code>ZA = 181;</code>
     */
    ZA(181),
    /**
     * <code>ZU = 182;</code>
     */
    ZU(182),
    /**
     * <pre>
     * French (Canadian)
     * </pre>
     *
     * <code>FR_CA = 183;</code>
     */
    FR_CA(183),
    /**
     * <pre>
     * English (Canadian)
     * </pre>
     *
     * <code>EN_CA = 184;</code>
     */
    EN_CA(184),
    /**
     * <pre>
     * English (British)
     * </pre>
     *
     * <code>EN_GB = 185;</code>
     */
    EN_GB(185),
    /**
     * Stands for a received number that has no constant in this enum. It must stay last, because
     * moving it would shift every later constant's position against the descriptor's value list.
     * forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Default instance
     * </pre>
     *
     * <code>INVALID_LOCALE = 0;</code>
     */
    public static final int INVALID_LOCALE_VALUE = 0;
    /**
     * <code>AB = 1;</code>
     */
    public static final int AB_VALUE = 1;
    /**
     * <code>AA = 2;</code>
     */
    public static final int AA_VALUE = 2;
    /**
     * <code>AF = 3;</code>
     */
    public static final int AF_VALUE = 3;
    /**
     * <code>AK = 4;</code>
     */
    public static final int AK_VALUE = 4;
    /**
     * <code>SQ = 5;</code>
     */
    public static final int SQ_VALUE = 5;
    /**
     * <code>AM = 6;</code>
     */
    public static final int AM_VALUE = 6;
    /**
     * <pre>
     * Arabic
     * </pre>
     *
     * <code>AR = 7;</code>
     */
    public static final int AR_VALUE = 7;
    /**
     * <code>AN = 8;</code>
     */
    public static final int AN_VALUE = 8;
    /**
     * <code>HY = 9;</code>
     */
    public static final int HY_VALUE = 9;
    /**
     * <code>AS = 10;</code>
     */
    public static final int AS_VALUE = 10;
    /**
     * <code>AV = 11;</code>
     */
    public static final int AV_VALUE = 11;
    /**
     * <code>AE = 12;</code>
     */
    public static final int AE_VALUE = 12;
    /**
     * <code>AY = 13;</code>
     */
    public static final int AY_VALUE = 13;
    /**
     * <code>AZ = 14;</code>
     */
    public static final int AZ_VALUE = 14;
    /**
     * <code>BM = 15;</code>
     */
    public static final int BM_VALUE = 15;
    /**
     * <code>BA = 16;</code>
     */
    public static final int BA_VALUE = 16;
    /**
     * <code>EU = 17;</code>
     */
    public static final int EU_VALUE = 17;
    /**
     * <code>BE = 18;</code>
     */
    public static final int BE_VALUE = 18;
    /**
     * <code>BN = 19;</code>
     */
    public static final int BN_VALUE = 19;
    /**
     * <code>BH = 20;</code>
     */
    public static final int BH_VALUE = 20;
    /**
     * <code>BI = 21;</code>
     */
    public static final int BI_VALUE = 21;
    /**
     * <code>BS = 22;</code>
     */
    public static final int BS_VALUE = 22;
    /**
     * <code>BR = 23;</code>
     */
    public static final int BR_VALUE = 23;
    /**
     * <code>BG = 24;</code>
     */
    public static final int BG_VALUE = 24;
    /**
     * <code>MY = 25;</code>
     */
    public static final int MY_VALUE = 25;
    /**
     * <code>CA = 26;</code>
     */
    public static final int CA_VALUE = 26;
    /**
     * <code>CH = 27;</code>
     */
    public static final int CH_VALUE = 27;
    /**
     * <code>CE = 28;</code>
     */
    public static final int CE_VALUE = 28;
    /**
     * <pre>
     * Nyanja
     * </pre>
     *
     * <code>NY = 29;</code>
     */
    public static final int NY_VALUE = 29;
    /**
     * <code>ZH = 30;</code>
     */
    public static final int ZH_VALUE = 30;
    /**
     * <code>CU = 31;</code>
     */
    public static final int CU_VALUE = 31;
    /**
     * <code>CV = 32;</code>
     */
    public static final int CV_VALUE = 32;
    /**
     * <code>KW = 33;</code>
     */
    public static final int KW_VALUE = 33;
    /**
     * <code>CO = 34;</code>
     */
    public static final int CO_VALUE = 34;
    /**
     * <code>CR = 35;</code>
     */
    public static final int CR_VALUE = 35;
    /**
     * <code>HR = 36;</code>
     */
    public static final int HR_VALUE = 36;
    /**
     * <code>CS = 37;</code>
     */
    public static final int CS_VALUE = 37;
    /**
     * <code>DA = 38;</code>
     */
    public static final int DA_VALUE = 38;
    /**
     * <code>DV = 39;</code>
     */
    public static final int DV_VALUE = 39;
    /**
     * <pre>
     * Dutch
     * </pre>
     *
     * <code>NL = 40;</code>
     */
    public static final int NL_VALUE = 40;
    /**
     * <code>DZ = 41;</code>
     */
    public static final int DZ_VALUE = 41;
    /**
     * <code>EN = 42;</code>
     */
    public static final int EN_VALUE = 42;
    /**
     * <code>EO = 43;</code>
     */
    public static final int EO_VALUE = 43;
    /**
     * <code>ET = 44;</code>
     */
    public static final int ET_VALUE = 44;
    /**
     * <code>EE = 45;</code>
     */
    public static final int EE_VALUE = 45;
    /**
     * <code>FO = 46;</code>
     */
    public static final int FO_VALUE = 46;
    /**
     * <code>FJ = 47;</code>
     */
    public static final int FJ_VALUE = 47;
    /**
     * <code>FI = 48;</code>
     */
    public static final int FI_VALUE = 48;
    /**
     * <code>FR = 49;</code>
     */
    public static final int FR_VALUE = 49;
    /**
     * <code>FF = 50;</code>
     */
    public static final int FF_VALUE = 50;
    /**
     * <code>GD = 51;</code>
     */
    public static final int GD_VALUE = 51;
    /**
     * <code>GL = 52;</code>
     */
    public static final int GL_VALUE = 52;
    /**
     * <code>LG = 53;</code>
     */
    public static final int LG_VALUE = 53;
    /**
     * <code>KA = 54;</code>
     */
    public static final int KA_VALUE = 54;
    /**
     * <code>DE = 55;</code>
     */
    public static final int DE_VALUE = 55;
    /**
     * <pre>
     * Greek
     * </pre>
     *
     * <code>EL = 56;</code>
     */
    public static final int EL_VALUE = 56;
    /**
     * <code>GN = 57;</code>
     */
    public static final int GN_VALUE = 57;
    /**
     * <code>GU = 58;</code>
     */
    public static final int GU_VALUE = 58;
    /**
     * <pre>
     * Haitian Creole
     * </pre>
     *
     * <code>HT = 59;</code>
     */
    public static final int HT_VALUE = 59;
    /**
     * <code>HA = 60;</code>
     */
    public static final int HA_VALUE = 60;
    /**
     * <pre>
     * Hebrew
     * </pre>
     *
     * <code>HE = 61;</code>
     */
    public static final int HE_VALUE = 61;
    /**
     * <code>HI = 63;</code>
     */
    public static final int HI_VALUE = 63;
    /**
     * <code>HO = 64;</code>
     */
    public static final int HO_VALUE = 64;
    /**
     * <pre>
     * Hungary
     * </pre>
     *
     * <code>HU = 65;</code>
     */
    public static final int HU_VALUE = 65;
    /**
     * <code>IS = 66;</code>
     */
    public static final int IS_VALUE = 66;
    /**
     * <code>IO = 67;</code>
     */
    public static final int IO_VALUE = 67;
    /**
     * <pre>
     * Igbo
     * </pre>
     *
     * <code>IG = 68;</code>
     */
    public static final int IG_VALUE = 68;
    /**
     * <code>ID = 69;</code>
     */
    public static final int ID_VALUE = 69;
    /**
     * <code>IA = 70;</code>
     */
    public static final int IA_VALUE = 70;
    /**
     * <code>IE = 71;</code>
     */
    public static final int IE_VALUE = 71;
    /**
     * <code>IU = 72;</code>
     */
    public static final int IU_VALUE = 72;
    /**
     * <code>IK = 73;</code>
     */
    public static final int IK_VALUE = 73;
    /**
     * <code>GA = 74;</code>
     */
    public static final int GA_VALUE = 74;
    /**
     * <pre>
     * Italian
     * </pre>
     *
     * <code>IT = 75;</code>
     */
    public static final int IT_VALUE = 75;
    /**
     * <code>JA = 76;</code>
     */
    public static final int JA_VALUE = 76;
    /**
     * <code>JV = 77;</code>
     */
    public static final int JV_VALUE = 77;
    /**
     * <code>KL = 78;</code>
     */
    public static final int KL_VALUE = 78;
    /**
     * <code>KN = 79;</code>
     */
    public static final int KN_VALUE = 79;
    /**
     * <code>KR = 80;</code>
     */
    public static final int KR_VALUE = 80;
    /**
     * <code>KS = 81;</code>
     */
    public static final int KS_VALUE = 81;
    /**
     * <code>KK = 82;</code>
     */
    public static final int KK_VALUE = 82;
    /**
     * <code>KI = 83;</code>
     */
    public static final int KI_VALUE = 83;
    /**
     * <pre>
     * Rwanda
     * </pre>
     *
     * <code>RW = 84;</code>
     */
    public static final int RW_VALUE = 84;
    /**
     * <pre>
     * Kirghizstan
     * </pre>
     *
     * <code>KY = 85;</code>
     */
    public static final int KY_VALUE = 85;
    /**
     * <code>KV = 86;</code>
     */
    public static final int KV_VALUE = 86;
    /**
     * <code>KG = 87;</code>
     */
    public static final int KG_VALUE = 87;
    /**
     * <code>KO = 88;</code>
     */
    public static final int KO_VALUE = 88;
    /**
     * <code>KJ = 89;</code>
     */
    public static final int KJ_VALUE = 89;
    /**
     * <pre>
     * Kurd
     * </pre>
     *
     * <code>KU = 90;</code>
     */
    public static final int KU_VALUE = 90;
    /**
     * <pre>
     * Lao
     * </pre>
     *
     * <code>LO = 91;</code>
     */
    public static final int LO_VALUE = 91;
    /**
     * <code>LA = 92;</code>
     */
    public static final int LA_VALUE = 92;
    /**
     * <pre>
     * Latvian
     * </pre>
     *
     * <code>LV = 93;</code>
     */
    public static final int LV_VALUE = 93;
    /**
     * <code>LI = 94;</code>
     */
    public static final int LI_VALUE = 94;
    /**
     * <code>LN = 95;</code>
     */
    public static final int LN_VALUE = 95;
    /**
     * <pre>
     * Lithuanian
     * </pre>
     *
     * <code>LT = 96;</code>
     */
    public static final int LT_VALUE = 96;
    /**
     * <code>LU = 97;</code>
     */
    public static final int LU_VALUE = 97;
    /**
     * <code>LB = 98;</code>
     */
    public static final int LB_VALUE = 98;
    /**
     * <code>MK = 99;</code>
     */
    public static final int MK_VALUE = 99;
    /**
     * <code>MG = 100;</code>
     */
    public static final int MG_VALUE = 100;
    /**
     * <code>MS = 101;</code>
     */
    public static final int MS_VALUE = 101;
    /**
     * <code>ML = 102;</code>
     */
    public static final int ML_VALUE = 102;
    /**
     * <code>NT = 103;</code>
     */
    public static final int NT_VALUE = 103;
    /**
     * <code>GV = 104;</code>
     */
    public static final int GV_VALUE = 104;
    /**
     * <code>MI = 105;</code>
     */
    public static final int MI_VALUE = 105;
    /**
     * <code>MR = 106;</code>
     */
    public static final int MR_VALUE = 106;
    /**
     * <code>MH = 107;</code>
     */
    public static final int MH_VALUE = 107;
    /**
     * <code>MN = 108;</code>
     */
    public static final int MN_VALUE = 108;
    /**
     * <code>NA = 109;</code>
     */
    public static final int NA_VALUE = 109;
    /**
     * <code>NV = 110;</code>
     */
    public static final int NV_VALUE = 110;
    /**
     * <code>NG = 111;</code>
     */
    public static final int NG_VALUE = 111;
    /**
     * <code>NE = 112;</code>
     */
    public static final int NE_VALUE = 112;
    /**
     * <code>ND = 113;</code>
     */
    public static final int ND_VALUE = 113;
    /**
     * <code>SE = 114;</code>
     */
    public static final int SE_VALUE = 114;
    /**
     * <code>NO = 115;</code>
     */
    public static final int NO_VALUE = 115;
    /**
     * <code>NB = 116;</code>
     */
    public static final int NB_VALUE = 116;
    /**
     * <code>NN = 117;</code>
     */
    public static final int NN_VALUE = 117;
    /**
     * <code>OC = 118;</code>
     */
    public static final int OC_VALUE = 118;
    /**
     * <code>OJ = 119;</code>
     */
    public static final int OJ_VALUE = 119;
    /**
     * <code>OR = 120;</code>
     */
    public static final int OR_VALUE = 120;
    /**
     * <code>OM = 121;</code>
     */
    public static final int OM_VALUE = 121;
    /**
     * <code>OS = 122;</code>
     */
    public static final int OS_VALUE = 122;
    /**
     * <code>PI = 123;</code>
     */
    public static final int PI_VALUE = 123;
    /**
     * <code>PA = 124;</code>
     */
    public static final int PA_VALUE = 124;
    /**
     * <code>PS = 125;</code>
     */
    public static final int PS_VALUE = 125;
    /**
     * <pre>
     * Persian
     * </pre>
     *
     * <code>FA = 126;</code>
     */
    public static final int FA_VALUE = 126;
    /**
     * <code>PL = 127;</code>
     */
    public static final int PL_VALUE = 127;
    /**
     * <pre>
     * Portuguese
     * </pre>
     *
     * <code>PT = 128;</code>
     */
    public static final int PT_VALUE = 128;
    /**
     * <code>QU = 129;</code>
     */
    public static final int QU_VALUE = 129;
    /**
     * <code>RO = 130;</code>
     */
    public static final int RO_VALUE = 130;
    /**
     * <code>RM = 131;</code>
     */
    public static final int RM_VALUE = 131;
    /**
     * <code>RN = 132;</code>
     */
    public static final int RN_VALUE = 132;
    /**
     * <code>RU = 133;</code>
     */
    public static final int RU_VALUE = 133;
    /**
     * <code>SM = 134;</code>
     */
    public static final int SM_VALUE = 134;
    /**
     * <code>SG = 135;</code>
     */
    public static final int SG_VALUE = 135;
    /**
     * <code>SA = 136;</code>
     */
    public static final int SA_VALUE = 136;
    /**
     * <code>SC = 137;</code>
     */
    public static final int SC_VALUE = 137;
    /**
     * <code>SR = 138;</code>
     */
    public static final int SR_VALUE = 138;
    /**
     * <code>SN = 139;</code>
     */
    public static final int SN_VALUE = 139;
    /**
     * <code>II = 140;</code>
     */
    public static final int II_VALUE = 140;
    /**
     * <code>SD = 141;</code>
     */
    public static final int SD_VALUE = 141;
    /**
     * <code>SI = 142;</code>
     */
    public static final int SI_VALUE = 142;
    /**
     * <code>SK = 143;</code>
     */
    public static final int SK_VALUE = 143;
    /**
     * <pre>
     * Slovenian
     * </pre>
     *
     * <code>SL = 144;</code>
     */
    public static final int SL_VALUE = 144;
    /**
     * <code>SO = 145;</code>
     */
    public static final int SO_VALUE = 145;
    /**
     * <code>NR = 146;</code>
     */
    public static final int NR_VALUE = 146;
    /**
     * <code>ST = 147;</code>
     */
    public static final int ST_VALUE = 147;
    /**
     * <code>ES = 148;</code>
     */
    public static final int ES_VALUE = 148;
    /**
     * <code>SU = 149;</code>
     */
    public static final int SU_VALUE = 149;
    /**
     * <code>SW = 150;</code>
     */
    public static final int SW_VALUE = 150;
    /**
     * <code>SS = 151;</code>
     */
    public static final int SS_VALUE = 151;
    /**
     * <code>SV = 152;</code>
     */
    public static final int SV_VALUE = 152;
    /**
     * <code>TL = 153;</code>
     */
    public static final int TL_VALUE = 153;
    /**
     * <code>TY = 154;</code>
     */
    public static final int TY_VALUE = 154;
    /**
     * <code>TG = 155;</code>
     */
    public static final int TG_VALUE = 155;
    /**
     * <code>TA = 156;</code>
     */
    public static final int TA_VALUE = 156;
    /**
     * <code>TT = 157;</code>
     */
    public static final int TT_VALUE = 157;
    /**
     * <code>TE = 158;</code>
     */
    public static final int TE_VALUE = 158;
    /**
     * <code>TH = 159;</code>
     */
    public static final int TH_VALUE = 159;
    /**
     * <code>BO = 160;</code>
     */
    public static final int BO_VALUE = 160;
    /**
     * <code>TI = 161;</code>
     */
    public static final int TI_VALUE = 161;
    /**
     * <code>TO = 162;</code>
     */
    public static final int TO_VALUE = 162;
    /**
     * <code>TS = 163;</code>
     */
    public static final int TS_VALUE = 163;
    /**
     * <code>TN = 164;</code>
     */
    public static final int TN_VALUE = 164;
    /**
     * <code>TR = 165;</code>
     */
    public static final int TR_VALUE = 165;
    /**
     * <code>TK = 166;</code>
     */
    public static final int TK_VALUE = 166;
    /**
     * <code>TW = 167;</code>
     */
    public static final int TW_VALUE = 167;
    /**
     * <code>UG = 168;</code>
     */
    public static final int UG_VALUE = 168;
    /**
     * <code>UK = 169;</code>
     */
    public static final int UK_VALUE = 169;
    /**
     * <code>UR = 170;</code>
     */
    public static final int UR_VALUE = 170;
    /**
     * <code>VE = 171;</code>
     */
    public static final int VE_VALUE = 171;
    /**
     * <code>VI = 172;</code>
     */
    public static final int VI_VALUE = 172;
    /**
     * <code>VO = 173;</code>
     */
    public static final int VO_VALUE = 173;
    /**
     * <code>WA = 174;</code>
     */
    public static final int WA_VALUE = 174;
    /**
     * <code>CY = 175;</code>
     */
    public static final int CY_VALUE = 175;
    /**
     * <code>FY = 176;</code>
     */
    public static final int FY_VALUE = 176;
    /**
     * <code>WO = 177;</code>
     */
    public static final int WO_VALUE = 177;
    /**
     * <code>XH = 178;</code>
     */
    public static final int XH_VALUE = 178;
    /**
     * <code>YI = 179;</code>
     */
    public static final int YI_VALUE = 179;
    /**
     * <code>YO = 180;</code>
     */
    public static final int YO_VALUE = 180;
    /**
     * <code>ZA = 181;</code>
     */
    public static final int ZA_VALUE = 181;
    /**
     * <code>ZU = 182;</code>
     */
    public static final int ZU_VALUE = 182;
    /**
     * <pre>
     * French (Canadian)
     * </pre>
     *
     * <code>FR_CA = 183;</code>
     */
    public static final int FR_CA_VALUE = 183;
    /**
     * <pre>
     * English (Canadian)
     * </pre>
     *
     * <code>EN_CA = 184;</code>
     */
    public static final int EN_CA_VALUE = 184;
    /**
     * <pre>
     * English (British)
     * </pre>
     *
     * <code>EN_GB = 185;</code>
     */
    public static final int EN_GB_VALUE = 185;


    /**
     * Returns the protobuf number, not ordinal(). The two agree up to HE (61) and differ by one
     * from HI onward.
     */
    public final int getNumber() {
      // UNRECOGNIZED has no wire number. Its stored -1 is never handed out; asking for it throws
      // instead.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Locale valueOf(int value) {
      // Behaves exactly like forNumber, including returning null for numbers without a constant.
      return forNumber(value);
    }

    public static Locale forNumber(int value) {
      // Covers every number from 0 to 185 except 62, which has no constant. The number 62, every
      // negative number including UNRECOGNIZED's -1, and anything above 185 all return null, so
      // callers must check for null.
      switch (value) {
        case 0: return INVALID_LOCALE;
        case 1: return AB;
        case 2: return AA;
        case 3: return AF;
        case 4: return AK;
        case 5: return SQ;
        case 6: return AM;
        case 7: return AR;
        case 8: return AN;
        case 9: return HY;
        case 10: return AS;
        case 11: return AV;
        case 12: return AE;
        case 13: return AY;
        case 14: return AZ;
        case 15: return BM;
        case 16: return BA;
        case 17: return EU;
        case 18: return BE;
        case 19: return BN;
        case 20: return BH;
        case 21: return BI;
        case 22: return BS;
        case 23: return BR;
        case 24: return BG;
        case 25: return MY;
        case 26: return CA;
        case 27: return CH;
        case 28: return CE;
        case 29: return NY;
        case 30: return ZH;
        case 31: return CU;
        case 32: return CV;
        case 33: return KW;
        case 34: return CO;
        case 35: return CR;
        case 36: return HR;
        case 37: return CS;
        case 38: return DA;
        case 39: return DV;
        case 40: return NL;
        case 41: return DZ;
        case 42: return EN;
        case 43: return EO;
        case 44: return ET;
        case 45: return EE;
        case 46: return FO;
        case 47: return FJ;
        case 48: return FI;
        case 49: return FR;
        case 50: return FF;
        case 51: return GD;
        case 52: return GL;
        case 53: return LG;
        case 54: return KA;
        case 55: return DE;
        case 56: return EL;
        case 57: return GN;
        case 58: return GU;
        case 59: return HT;
        case 60: return HA;
        case 61: return HE;
        // There is no case for 62; that number falls through to the default and returns null.
        case 63: return HI;
        case 64: return HO;
        case 65: return HU;
        case 66: return IS;
        case 67: return IO;
        case 68: return IG;
        case 69: return ID;
        case 70: return IA;
        case 71: return IE;
        case 72: return IU;
        case 73: return IK;
        case 74: return GA;
        case 75: return IT;
        case 76: return JA;
        case 77: return JV;
        case 78: return KL;
        case 79: return KN;
        case 80: return KR;
        case 81: return KS;
        case 82: return KK;
        case 83: return KI;
        case 84: return RW;
        case 85: return KY;
        case 86: return KV;
        case 87: return KG;
        case 88: return KO;
        case 89: return KJ;
        case 90: return KU;
        case 91: return LO;
        case 92: return LA;
        case 93: return LV;
        case 94: return LI;
        case 95: return LN;
        case 96: return LT;
        case 97: return LU;
        case 98: return LB;
        case 99: return MK;
        case 100: return MG;
        case 101: return MS;
        case 102: return ML;
        case 103: return NT;
        case 104: return GV;
        case 105: return MI;
        case 106: return MR;
        case 107: return MH;
        case 108: return MN;
        case 109: return NA;
        case 110: return NV;
        case 111: return NG;
        case 112: return NE;
        case 113: return ND;
        case 114: return SE;
        case 115: return NO;
        case 116: return NB;
        case 117: return NN;
        case 118: return OC;
        case 119: return OJ;
        case 120: return OR;
        case 121: return OM;
        case 122: return OS;
        case 123: return PI;
        case 124: return PA;
        case 125: return PS;
        case 126: return FA;
        case 127: return PL;
        case 128: return PT;
        case 129: return QU;
        case 130: return RO;
        case 131: return RM;
        case 132: return RN;
        case 133: return RU;
        case 134: return SM;
        case 135: return SG;
        case 136: return SA;
        case 137: return SC;
        case 138: return SR;
        case 139: return SN;
        case 140: return II;
        case 141: return SD;
        case 142: return SI;
        case 143: return SK;
        case 144: return SL;
        case 145: return SO;
        case 146: return NR;
        case 147: return ST;
        case 148: return ES;
        case 149: return SU;
        case 150: return SW;
        case 151: return SS;
        case 152: return SV;
        case 153: return TL;
        case 154: return TY;
        case 155: return TG;
        case 156: return TA;
        case 157: return TT;
        case 158: return TE;
        case 159: return TH;
        case 160: return BO;
        case 161: return TI;
        case 162: return TO;
        case 163: return TS;
        case 164: return TN;
        case 165: return TR;
        case 166: return TK;
        case 167: return TW;
        case 168: return UG;
        case 169: return UK;
        case 170: return UR;
        case 171: return VE;
        case 172: return VI;
        case 173: return VO;
        case 174: return WA;
        case 175: return CY;
        case 176: return FY;
        case 177: return WO;
        case 178: return XH;
        case 179: return YI;
        case 180: return YO;
        case 181: return ZA;
        case 182: return ZU;
        case 183: return FR_CA;
        case 184: return EN_CA;
        case 185: return EN_GB;
        default: return null;
      }
    }

    /**
     * Number-to-constant lookup in map form for the protobuf runtime. Unknown numbers give null,
     * as with forNumber.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<Locale>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * One shared instance per enum type, created at enum initialization.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Locale> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Locale>() {
            // Delegating keeps this map and forNumber in agreement.
            public Locale findValueByNumber(int number) {
              return Locale.forNumber(number);
            }
          };

    /**
     * Looks the value up by position, not by number; see the lookup below.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // The constant's declaration position indexes the descriptor's value list, so constants must
      // stay declared in the same order as the values in the descriptor. From HI onward position
      // and number differ by one: HI is at position 62 with number 63, and EN_GB is at position
      // 184 with number 185.
      return getDescriptor().getValues().get(ordinal());
    }
    /**
     * Instance-level access to the same static descriptor that getDescriptor returns.
     */
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 0 is Locale's place among the enum types in the file descriptor. Locale must remain
      // the first enum there, or this returns UxString's descriptor.
      return LocalizationEnum.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * values() returns a fresh copy of the array on every call. Caching it once keeps
     * valueOf(EnumValueDescriptor) from allocating.
     */
    private static final Locale[] VALUES = values();

    /**
     * Maps a value descriptor back to its constant by position, not by number. It throws
     * IllegalArgumentException for a descriptor of another enum type.
     */
    public static Locale valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Reference comparison: a value descriptor from any other enum type is rejected, even if
      // that type has the same names and numbers.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // A negative index would fail the array lookup, so -1 is mapped to UNRECOGNIZED here
      // instead.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // desc.getIndex() is the value's position within its enum descriptor, and that matches the
      // declaration order, so the cached array yields the matching constant.
      return VALUES[desc.getIndex()];
    }

    /**
     * The protobuf number for this constant; UNRECOGNIZED holds -1.
     */
    private final int value;

    /**
     * Each constant stores its own protobuf number. Two constants sharing a number would make
     * forNumber's mapping ambiguous, and none do here.
     */
    private Locale(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code com.stripe.proto.model.config.UxString}
   */
  public enum UxString
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <pre>
     * Default instance
     * </pre>
     *
     * <code>INVALID_UXSTRING = 0;</code>
     */
    INVALID_UXSTRING(0),
    /**
     * <pre>
     * Idle
     * </pre>
     *
     * <code>MESSAGE_ACTIVATE_READER = 1;</code>
     */
    MESSAGE_ACTIVATE_READER(1),
    /**
     * <code>MESSAGE_USE_FOLLOWING_CODE = 2;</code>
     */
    MESSAGE_USE_FOLLOWING_CODE(2),
    /**
     * <code>MESSAGE_READY_TO_GO = 3;</code>
     */
    MESSAGE_READY_TO_GO(3),
    /**
     * <code>MESSAGE_ACCEPT_PAYMENTS = 4;</code>
     */
    MESSAGE_ACCEPT_PAYMENTS(4),
    /**
     * <pre>
     * Connections
     * </pre>
     *
     * <code>MESSAGE_NO_INTERNET_CONNECTION = 5;</code>
     */
    MESSAGE_NO_INTERNET_CONNECTION(5),
    /**
     * <code>MESSAGE_NO_INTERNET_ADVICE = 6;</code>
     */
    MESSAGE_NO_INTERNET_ADVICE(6),
    /**
     * <pre>
     * New updating screen
     * </pre>
     *
     * <code>MESSAGE_DOWNLOADING_UPDATE = 7;</code>
     */
    MESSAGE_DOWNLOADING_UPDATE(7),
    /**
     * <code>MESSAGE_WAIT_SEVERAL_MINUTES = 8;</code>
     */
    MESSAGE_WAIT_SEVERAL_MINUTES(8),
    /**
     * <pre>
     * Processing
     * </pre>
     *
     * <code>MESSAGE_CONNECTING = 9;</code>
     */
    MESSAGE_CONNECTING(9),
    /**
     * <code>MESSAGE_PROCESSING = 10;</code>
     */
    MESSAGE_PROCESSING(10),
    /**
     * <code>MESSAGE_CHECKING_FOR_UPDATE = 48;</code>
     */
    MESSAGE_CHECKING_FOR_UPDATE(48),
    /**
     * <code>MESSAGE_DOWNLOADING_UPDATE_ADVICE = 57;</code>
     */
    MESSAGE_DOWNLOADING_UPDATE_ADVICE(57),
    /**
     * <code>MESSAGE_PREPARING_UPDATE = 58;</code>
     */
    MESSAGE_PREPARING_UPDATE(58),
    /**
     * <code>MESSAGE_INSTALLING_UPDATE = 59;</code>
     */
    MESSAGE_INSTALLING_UPDATE(59),
    /**
     * <code>MESSAGE_INSTALLING_UPDATE_ADVICE = 60;</code>
     */
    MESSAGE_INSTALLING_UPDATE_ADVICE(60),
    /**
     * <code>MESSAGE_SCANNING = 49;</code>
     */
    MESSAGE_SCANNING(49),
    /**
     * <pre>
     * Completed Transaction
     * </pre>
     *
     * <code>MESSAGE_THANK_YOU = 11;</code>
     */
    MESSAGE_THANK_YOU(11),
    /**
     * <code>MESSAGE_REMOVE_CARD = 12;</code>
     */
    MESSAGE_REMOVE_CARD(12),
    /**
     * <code>MESSAGE_PLEASE_WAIT = 13;</code>
     */
    MESSAGE_PLEASE_WAIT(13),
    /**
     * <code>MESSAGE_COMPLETING_YOUR_ORDER = 14;</code>
     */
    MESSAGE_COMPLETING_YOUR_ORDER(14),
    /**
     * <pre>
     * Card Entered
     * </pre>
     *
     * <code>MESSAGE_INSERT_OR_SWIPE = 15;</code>
     */
    MESSAGE_INSERT_OR_SWIPE(15),
    /**
     * <code>MESSAGE_INSERT_TAP_OR_SWIPE = 16;</code>
     */
    MESSAGE_INSERT_TAP_OR_SWIPE(16),
    /**
     * <code>MESSAGE_INSERT_OR_SWIPE_TO_PAY = 17;</code>
     */
    MESSAGE_INSERT_OR_SWIPE_TO_PAY(17),
    /**
     * <code>MESSAGE_INSERT_TAP_OR_SWIPE_TO_PAY = 18;</code>
     */
    MESSAGE_INSERT_TAP_OR_SWIPE_TO_PAY(18),
    /**
     * <code>MESSAGE_INSERT_OR_TAP_TO_REFUND = 70;</code>
     */
    MESSAGE_INSERT_OR_TAP_TO_REFUND(70),
    /**
     * <code>MESSAGE_TOTALING_YOUR_REFUND = 69;</code>
     */
    MESSAGE_TOTALING_YOUR_REFUND(69),
    /**
     * <pre>
     * TotalingView
     * </pre>
     *
     * <code>MESSAGE_TOTALING_YOUR_ORDER = 62;</code>
     */
    MESSAGE_TOTALING_YOUR_ORDER(62),
    /**
     * <code>MESSAGE_ENTER_PIN = 19;</code>
     */
    MESSAGE_ENTER_PIN(19),
    /**
     * <pre>
     * TipView
     * </pre>
     *
     * <code>MESSAGE_TIP = 42;</code>
     */
    MESSAGE_TIP(42),
    /**
     * <code>MESSAGE_TIP_CUSTOM = 45;</code>
     */
    MESSAGE_TIP_CUSTOM(45),
    /**
     * <code>MESSAGE_TIP_SKIP = 46;</code>
     */
    MESSAGE_TIP_SKIP(46),
    /**
     * <code>MESSAGE_TIP_CONTINUE = 47;</code>
     */
    MESSAGE_TIP_CONTINUE(47),
    /**
     * <pre>
     * WiFi
     * </pre>
     *
     * <code>MESSAGE_CONNECT_TO_NETWORK = 50;</code>
     */
    MESSAGE_CONNECT_TO_NETWORK(50),
    /**
     * <code>MESSAGE_UNSUPPORTED_NETWORKS = 51;</code>
     */
    MESSAGE_UNSUPPORTED_NETWORKS(51),
    /**
     * <code>MESSAGE_ENTER_WIFI_PASSWORD = 52;</code>
     */
    MESSAGE_ENTER_WIFI_PASSWORD(52),
    /**
     * <code>MESSAGE_PASSWORD_PLACEHOLDER = 53;</code>
     */
    MESSAGE_PASSWORD_PLACEHOLDER(53),
    /**
     * <code>MESSAGE_RESCAN = 56;</code>
     */
    MESSAGE_RESCAN(56),
    /**
     * <code>MESSAGE_USE_WIFI = 61;</code>
     */
    MESSAGE_USE_WIFI(61),
    /**
     * <code>MESSAGE_PLACEHOLDER_PASSWORD = 63;</code>
     */
    MESSAGE_PLACEHOLDER_PASSWORD(63),
    /**
     * <code>MESSAGE_KEYBOARD_MAIN_INSTR = 64;</code>
     */
    MESSAGE_KEYBOARD_MAIN_INSTR(64),
    /**
     * <code>MESSAGE_KEYBOARD_SUB_INSTR = 65;</code>
     */
    MESSAGE_KEYBOARD_SUB_INSTR(65),
    /**
     * <code>MESSAGE_INCORRECT_PASSWORD = 66;</code>
     */
    MESSAGE_INCORRECT_PASSWORD(66),
    /**
     * <code>MESSAGE_CONNECTED_TO = 67;</code>
     */
    MESSAGE_CONNECTED_TO(67),
    /**
     * <pre>
     * Errors
     * </pre>
     *
     * <code>MESSAGE_SOMETHING_WRONG = 20;</code>
     */
    MESSAGE_SOMETHING_WRONG(20),
    /**
     * <code>MESSAGE_PAYMENT_NOT_THROUGH = 21;</code>
     */
    MESSAGE_PAYMENT_NOT_THROUGH(21),
    /**
     * <code>MESSAGE_REFUND_NOT_THROUGH = 72;</code>
     */
    MESSAGE_REFUND_NOT_THROUGH(72),
    /**
     * <code>MESSAGE_SWIPE_AGAIN = 22;</code>
     */
    MESSAGE_SWIPE_AGAIN(22),
    /**
     * <code>MESSAGE_INVALID_CARD = 23;</code>
     */
    MESSAGE_INVALID_CARD(23),
    /**
     * <code>MESSAGE_INVALID_PIN = 24;</code>
     */
    MESSAGE_INVALID_PIN(24),
    /**
     * <code>MESSAGE_FINAL_INVALID_PIN = 25;</code>
     */
    MESSAGE_FINAL_INVALID_PIN(25),
    /**
     * <code>MESSAGE_PIN_RETRIES = 74;</code>
     */
    MESSAGE_PIN_RETRIES(74),
    /**
     * <code>MESSAGE_BAD_INSERT = 26;</code>
     */
    MESSAGE_BAD_INSERT(26),
    /**
     * <code>MESSAGE_PLEASE_INSERT = 27;</code>
     */
    MESSAGE_PLEASE_INSERT(27),
    /**
     * <code>MESSAGE_SERVICE_NOT_ALLOWED = 28;</code>
     */
    MESSAGE_SERVICE_NOT_ALLOWED(28),
    /**
     * <code>MESSAGE_CALL_ISSUER = 29;</code>
     */
    MESSAGE_CALL_ISSUER(29),
    /**
     * <code>MESSAGE_PAYMENT_DECLINED = 30;</code>
     */
    MESSAGE_PAYMENT_DECLINED(30),
    /**
     * <code>MESSAGE_REFUND_DECLINED = 71;</code>
     */
    MESSAGE_REFUND_DECLINED(71),
    /**
     * <code>MESSAGE_CARD_DECLINED = 31;</code>
     */
    MESSAGE_CARD_DECLINED(31),
    /**
     * <code>MESSAGE_EXPIRED_CARD = 32;</code>
     */
    MESSAGE_EXPIRED_CARD(32),
    /**
     * <code>MESSAGE_REFER_TO_DEVICE = 33;</code>
     */
    MESSAGE_REFER_TO_DEVICE(33),
    /**
     * <code>MESSAGE_CHOOSE_AN_ACCOUNT = 34;</code>
     */
    MESSAGE_CHOOSE_AN_ACCOUNT(34),
    /**
     * <code>MESSAGE_CHOOSE_AN_OPTION = 35;</code>
     */
    MESSAGE_CHOOSE_AN_OPTION(35),
    /**
     * <pre>
     * SignatureView
     * </pre>
     *
     * <code>MESSAGE_SIGN_BELOW = 37;</code>
     */
    MESSAGE_SIGN_BELOW(37),
    /**
     * <code>MESSAGE_DEFAULT = 38;</code>
     */
    MESSAGE_DEFAULT(38),
    /**
     * <code>MESSAGE_SAVINGS = 39;</code>
     */
    MESSAGE_SAVINGS(39),
    /**
     * <code>MESSAGE_CHECK_OR_DEBIT = 40;</code>
     */
    MESSAGE_CHECK_OR_DEBIT(40),
    /**
     * <code>MESSAGE_CREDIT = 41;</code>
     */
    MESSAGE_CREDIT(41),
    /**
     * <code>MESSAGE_DONE = 43;</code>
     */
    MESSAGE_DONE(43),
    /**
     * <code>MESSAGE_CLEAR = 44;</code>
     */
    MESSAGE_CLEAR(44),
    /**
     * <code>MESSAGE_BACKSPACE = 54;</code>
     */
    MESSAGE_BACKSPACE(54),
    /**
     * <code>MESSAGE_ENTER = 55;</code>
     */
    MESSAGE_ENTER(55),
    /**
     * <code>MESSAGE_CARD = 73;</code>
     */
    MESSAGE_CARD(73),
    /**
     * <pre>
     * SummaryView
     * </pre>
     *
     * <code>SUMMARY_CHARGED_TO = 36;</code>
     */
    SUMMARY_CHARGED_TO(36),
    /**
     * <code>SUMMARY_REFUNDED_TO = 68;</code>
     */
    SUMMARY_REFUNDED_TO(68),
    /**
     * Must stay last for the same reason as in Locale: the position-based descriptor lookup relies
     * on the other constants keeping their places.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Default instance
     * </pre>
     *
     * <code>INVALID_UXSTRING = 0;</code>
     */
    public static final int INVALID_UXSTRING_VALUE = 0;
    /**
     * <pre>
     * Idle
     * </pre>
     *
     * <code>MESSAGE_ACTIVATE_READER = 1;</code>
     */
    public static final int MESSAGE_ACTIVATE_READER_VALUE = 1;
    /**
     * <code>MESSAGE_USE_FOLLOWING_CODE = 2;</code>
     */
    public static final int MESSAGE_USE_FOLLOWING_CODE_VALUE = 2;
    /**
     * <code>MESSAGE_READY_TO_GO = 3;</code>
     */
    public static final int MESSAGE_READY_TO_GO_VALUE = 3;
    /**
     * <code>MESSAGE_ACCEPT_PAYMENTS = 4;</code>
     */
    public static final int MESSAGE_ACCEPT_PAYMENTS_VALUE = 4;
    /**
     * <pre>
     * Connections
     * </pre>
     *
     * <code>MESSAGE_NO_INTERNET_CONNECTION = 5;</code>
     */
    public static final int MESSAGE_NO_INTERNET_CONNECTION_VALUE = 5;
    /**
     * <code>MESSAGE_NO_INTERNET_ADVICE = 6;</code>
     */
    public static final int MESSAGE_NO_INTERNET_ADVICE_VALUE = 6;
    /**
     * <pre>
     * New updating screen
     * </pre>
     *
     * <code>MESSAGE_DOWNLOADING_UPDATE = 7;</code>
     */
    public static final int MESSAGE_DOWNLOADING_UPDATE_VALUE = 7;
    /**
     * <code>MESSAGE_WAIT_SEVERAL_MINUTES = 8;</code>
     */
    public static final int MESSAGE_WAIT_SEVERAL_MINUTES_VALUE = 8;
    /**
     * <pre>
     * Processing
     * </pre>
     *
     * <code>MESSAGE_CONNECTING = 9;</code>
     */
    public static final int MESSAGE_CONNECTING_VALUE = 9;
    /**
     * <code>MESSAGE_PROCESSING = 10;</code>
     */
    public static final int MESSAGE_PROCESSING_VALUE = 10;
    /**
     * <code>MESSAGE_CHECKING_FOR_UPDATE = 48;</code>
     */
    public static final int MESSAGE_CHECKING_FOR_UPDATE_VALUE = 48;
    /**
     * <code>MESSAGE_DOWNLOADING_UPDATE_ADVICE = 57;</code>
     */
    public static final int MESSAGE_DOWNLOADING_UPDATE_ADVICE_VALUE = 57;
    /**
     * <code>MESSAGE_PREPARING_UPDATE = 58;</code>
     */
    public static final int MESSAGE_PREPARING_UPDATE_VALUE = 58;
    /**
     * <code>MESSAGE_INSTALLING_UPDATE = 59;</code>
     */
    public static final int MESSAGE_INSTALLING_UPDATE_VALUE = 59;
    /**
     * <code>MESSAGE_INSTALLING_UPDATE_ADVICE = 60;</code>
     */
    public static final int MESSAGE_INSTALLING_UPDATE_ADVICE_VALUE = 60;
    /**
     * <code>MESSAGE_SCANNING = 49;</code>
     */
    public static final int MESSAGE_SCANNING_VALUE = 49;
    /**
     * <pre>
     * Completed Transaction
     * </pre>
     *
     * <code>MESSAGE_THANK_YOU = 11;</code>
     */
    public static final int MESSAGE_THANK_YOU_VALUE = 11;
    /**
     * <code>MESSAGE_REMOVE_CARD = 12;</code>
     */
    public static final int MESSAGE_REMOVE_CARD_VALUE = 12;
    /**
     * <code>MESSAGE_PLEASE_WAIT = 13;</code>
     */
    public static final int MESSAGE_PLEASE_WAIT_VALUE = 13;
    /**
     * <code>MESSAGE_COMPLETING_YOUR_ORDER = 14;</code>
     */
    public static final int MESSAGE_COMPLETING_YOUR_ORDER_VALUE = 14;
    /**
     * <pre>
     * Card Entered
     * </pre>
     *
     * <code>MESSAGE_INSERT_OR_SWIPE = 15;</code>
     */
    public static final int MESSAGE_INSERT_OR_SWIPE_VALUE = 15;
    /**
     * <code>MESSAGE_INSERT_TAP_OR_SWIPE = 16;</code>
     */
    public static final int MESSAGE_INSERT_TAP_OR_SWIPE_VALUE = 16;
    /**
     * <code>MESSAGE_INSERT_OR_SWIPE_TO_PAY = 17;</code>
     */
    public static final int MESSAGE_INSERT_OR_SWIPE_TO_PAY_VALUE = 17;
    /**
     * <code>MESSAGE_INSERT_TAP_OR_SWIPE_TO_PAY = 18;</code>
     */
    public static final int MESSAGE_INSERT_TAP_OR_SWIPE_TO_PAY_VALUE = 18;
    /**
     * <code>MESSAGE_INSERT_OR_TAP_TO_REFUND = 70;</code>
     */
    public static final int MESSAGE_INSERT_OR_TAP_TO_REFUND_VALUE = 70;
    /**
     * <code>MESSAGE_TOTALING_YOUR_REFUND = 69;</code>
     */
    public static final int MESSAGE_TOTALING_YOUR_REFUND_VALUE = 69;
    /**
     * <pre>
     * TotalingView
     * </pre>
     *
     * <code>MESSAGE_TOTALING_YOUR_ORDER = 62;</code>
     */
    public static final int MESSAGE_TOTALING_YOUR_ORDER_VALUE = 62;
    /**
     * <code>MESSAGE_ENTER_PIN = 19;</code>
     */
    public static final int MESSAGE_ENTER_PIN_VALUE = 19;
    /**
     * <pre>
     * TipView
     * </pre>
     *
     * <code>MESSAGE_TIP = 42;</code>
     */
    public static final int MESSAGE_TIP_VALUE = 42;
    /**
     * <code>MESSAGE_TIP_CUSTOM = 45;</code>
     */
    public static final int MESSAGE_TIP_CUSTOM_VALUE = 45;
    /**
     * <code>MESSAGE_TIP_SKIP = 46;</code>
     */
    public static final int MESSAGE_TIP_SKIP_VALUE = 46;
    /**
     * <code>MESSAGE_TIP_CONTINUE = 47;</code>
     */
    public static final int MESSAGE_TIP_CONTINUE_VALUE = 47;
    /**
     * <pre>
     * WiFi
     * </pre>
     *
     * <code>MESSAGE_CONNECT_TO_NETWORK = 50;</code>
     */
    public static final int MESSAGE_CONNECT_TO_NETWORK_VALUE = 50;
    /**
     * <code>MESSAGE_UNSUPPORTED_NETWORKS = 51;</code>
     */
    public static final int MESSAGE_UNSUPPORTED_NETWORKS_VALUE = 51;
    /**
     * <code>MESSAGE_ENTER_WIFI_PASSWORD = 52;</code>
     */
    public static final int MESSAGE_ENTER_WIFI_PASSWORD_VALUE = 52;
    /**
     * <code>MESSAGE_PASSWORD_PLACEHOLDER = 53;</code>
     */
    public static final int MESSAGE_PASSWORD_PLACEHOLDER_VALUE = 53;
    /**
     * <code>MESSAGE_RESCAN = 56;</code>
     */
    public static final int MESSAGE_RESCAN_VALUE = 56;
    /**
     * <code>MESSAGE_USE_WIFI = 61;</code>
     */
    public static final int MESSAGE_USE_WIFI_VALUE = 61;
    /**
     * <code>MESSAGE_PLACEHOLDER_PASSWORD = 63;</code>
     */
    public static final int MESSAGE_PLACEHOLDER_PASSWORD_VALUE = 63;
    /**
     * <code>MESSAGE_KEYBOARD_MAIN_INSTR = 64;</code>
     */
    public static final int MESSAGE_KEYBOARD_MAIN_INSTR_VALUE = 64;
    /**
     * <code>MESSAGE_KEYBOARD_SUB_INSTR = 65;</code>
     */
    public static final int MESSAGE_KEYBOARD_SUB_INSTR_VALUE = 65;
    /**
     * <code>MESSAGE_INCORRECT_PASSWORD = 66;</code>
     */
    public static final int MESSAGE_INCORRECT_PASSWORD_VALUE = 66;
    /**
     * <code>MESSAGE_CONNECTED_TO = 67;</code>
     */
    public static final int MESSAGE_CONNECTED_TO_VALUE = 67;
    /**
     * <pre>
     * Errors
     * </pre>
     *
     * <code>MESSAGE_SOMETHING_WRONG = 20;</code>
     */
    public static final int MESSAGE_SOMETHING_WRONG_VALUE = 20;
    /**
     * <code>MESSAGE_PAYMENT_NOT_THROUGH = 21;</code>
     */
    public static final int MESSAGE_PAYMENT_NOT_THROUGH_VALUE = 21;
    /**
     * <code>MESSAGE_REFUND_NOT_THROUGH = 72;</code>
     */
    public static final int MESSAGE_REFUND_NOT_THROUGH_VALUE = 72;
    /**
     * <code>MESSAGE_SWIPE_AGAIN = 22;</code>
     */
    public static final int MESSAGE_SWIPE_AGAIN_VALUE = 22;
    /**
     * <code>MESSAGE_INVALID_CARD = 23;</code>
     */
    public static final int MESSAGE_INVALID_CARD_VALUE = 23;
    /**
     * <code>MESSAGE_INVALID_PIN = 24;</code>
     */
    public static final int MESSAGE_INVALID_PIN_VALUE = 24;
    /**
     * <code>MESSAGE_FINAL_INVALID_PIN = 25;</code>
     */
    public static final int MESSAGE_FINAL_INVALID_PIN_VALUE = 25;
    /**
     * <code>MESSAGE_PIN_RETRIES = 74;</code>
     */
    public static final int MESSAGE_PIN_RETRIES_VALUE = 74;
    /**
     * <code>MESSAGE_BAD_INSERT = 26;</code>
     */
    public static final int MESSAGE_BAD_INSERT_VALUE = 26;
    /**
     * <code>MESSAGE_PLEASE_INSERT = 27;</code>
     */
    public static final int MESSAGE_PLEASE_INSERT_VALUE = 27;
    /**
     * <code>MESSAGE_SERVICE_NOT_ALLOWED = 28;</code>
     */
    public static final int MESSAGE_SERVICE_NOT_ALLOWED_VALUE = 28;
    /**
     * <code>MESSAGE_CALL_ISSUER = 29;</code>
     */
    public static final int MESSAGE_CALL_ISSUER_VALUE = 29;
    /**
     * <code>MESSAGE_PAYMENT_DECLINED = 30;</code>
     */
    public static final int MESSAGE_PAYMENT_DECLINED_VALUE = 30;
    /**
     * <code>MESSAGE_REFUND_DECLINED = 71;</code>
     */
    public static final int MESSAGE_REFUND_DECLINED_VALUE = 71;
    /**
     * <code>MESSAGE_CARD_DECLINED = 31;</code>
     */
    public static final int MESSAGE_CARD_DECLINED_VALUE = 31;
    /**
     * <code>MESSAGE_EXPIRED_CARD = 32;</code>
     */
    public static final int MESSAGE_EXPIRED_CARD_VALUE = 32;
    /**
     * <code>MESSAGE_REFER_TO_DEVICE = 33;</code>
     */
    public static final int MESSAGE_REFER_TO_DEVICE_VALUE = 33;
    /**
     * <code>MESSAGE_CHOOSE_AN_ACCOUNT = 34;</code>
     */
    public static final int MESSAGE_CHOOSE_AN_ACCOUNT_VALUE = 34;
    /**
     * <code>MESSAGE_CHOOSE_AN_OPTION = 35;</code>
     */
    public static final int MESSAGE_CHOOSE_AN_OPTION_VALUE = 35;
    /**
     * <pre>
     * SignatureView
     * </pre>
     *
     * <code>MESSAGE_SIGN_BELOW = 37;</code>
     */
    public static final int MESSAGE_SIGN_BELOW_VALUE = 37;
    /**
     * <code>MESSAGE_DEFAULT = 38;</code>
     */
    public static final int MESSAGE_DEFAULT_VALUE = 38;
    /**
     * <code>MESSAGE_SAVINGS = 39;</code>
     */
    public static final int MESSAGE_SAVINGS_VALUE = 39;
    /**
     * <code>MESSAGE_CHECK_OR_DEBIT = 40;</code>
     */
    public static final int MESSAGE_CHECK_OR_DEBIT_VALUE = 40;
    /**
     * <code>MESSAGE_CREDIT = 41;</code>
     */
    public static final int MESSAGE_CREDIT_VALUE = 41;
    /**
     * <code>MESSAGE_DONE = 43;</code>
     */
    public static final int MESSAGE_DONE_VALUE = 43;
    /**
     * <code>MESSAGE_CLEAR = 44;</code>
     */
    public static final int MESSAGE_CLEAR_VALUE = 44;
    /**
     * <code>MESSAGE_BACKSPACE = 54;</code>
     */
    public static final int MESSAGE_BACKSPACE_VALUE = 54;
    /**
     * <code>MESSAGE_ENTER = 55;</code>
     */
    public static final int MESSAGE_ENTER_VALUE = 55;
    /**
     * <code>MESSAGE_CARD = 73;</code>
     */
    public static final int MESSAGE_CARD_VALUE = 73;
    /**
     * <pre>
     * SummaryView
     * </pre>
     *
     * <code>SUMMARY_CHARGED_TO = 36;</code>
     */
    public static final int SUMMARY_CHARGED_TO_VALUE = 36;
    /**
     * <code>SUMMARY_REFUNDED_TO = 68;</code>
     */
    public static final int SUMMARY_REFUNDED_TO_VALUE = 68;


    /**
     * Returns the protobuf number, which for most constants here differs from ordinal(). For
     * example, MESSAGE_SCANNING has number 49 but ordinal 16.
     */
    public final int getNumber() {
      // Same rule as in Locale: UNRECOGNIZED's -1 is never returned as a number.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static UxString valueOf(int value) {
      // Behaves exactly like forNumber, including returning null for numbers outside 0 to 74.
      return forNumber(value);
    }

    public static UxString forNumber(int value) {
      // Cases run in numeric order from 0 to 74 with no gaps, unlike the declaration order above.
      // Any other number, including -1, returns null.
      switch (value) {
        case 0: return INVALID_UXSTRING;
        case 1: return MESSAGE_ACTIVATE_READER;
        case 2: return MESSAGE_USE_FOLLOWING_CODE;
        case 3: return MESSAGE_READY_TO_GO;
        case 4: return MESSAGE_ACCEPT_PAYMENTS;
        case 5: return MESSAGE_NO_INTERNET_CONNECTION;
        case 6: return MESSAGE_NO_INTERNET_ADVICE;
        case 7: return MESSAGE_DOWNLOADING_UPDATE;
        case 8: return MESSAGE_WAIT_SEVERAL_MINUTES;
        case 9: return MESSAGE_CONNECTING;
        case 10: return MESSAGE_PROCESSING;
        case 11: return MESSAGE_THANK_YOU;
        case 12: return MESSAGE_REMOVE_CARD;
        case 13: return MESSAGE_PLEASE_WAIT;
        case 14: return MESSAGE_COMPLETING_YOUR_ORDER;
        case 15: return MESSAGE_INSERT_OR_SWIPE;
        case 16: return MESSAGE_INSERT_TAP_OR_SWIPE;
        case 17: return MESSAGE_INSERT_OR_SWIPE_TO_PAY;
        case 18: return MESSAGE_INSERT_TAP_OR_SWIPE_TO_PAY;
        case 19: return MESSAGE_ENTER_PIN;
        case 20: return MESSAGE_SOMETHING_WRONG;
        case 21: return MESSAGE_PAYMENT_NOT_THROUGH;
        case 22: return MESSAGE_SWIPE_AGAIN;
        case 23: return MESSAGE_INVALID_CARD;
        case 24: return MESSAGE_INVALID_PIN;
        case 25: return MESSAGE_FINAL_INVALID_PIN;
        case 26: return MESSAGE_BAD_INSERT;
        case 27: return MESSAGE_PLEASE_INSERT;
        case 28: return MESSAGE_SERVICE_NOT_ALLOWED;
        case 29: return MESSAGE_CALL_ISSUER;
        case 30: return MESSAGE_PAYMENT_DECLINED;
        case 31: return MESSAGE_CARD_DECLINED;
        case 32: return MESSAGE_EXPIRED_CARD;
        case 33: return MESSAGE_REFER_TO_DEVICE;
        case 34: return MESSAGE_CHOOSE_AN_ACCOUNT;
        case 35: return MESSAGE_CHOOSE_AN_OPTION;
        case 36: return SUMMARY_CHARGED_TO;
        case 37: return MESSAGE_SIGN_BELOW;
        case 38: return MESSAGE_DEFAULT;
        case 39: return MESSAGE_SAVINGS;
        case 40: return MESSAGE_CHECK_OR_DEBIT;
        case 41: return MESSAGE_CREDIT;
        case 42: return MESSAGE_TIP;
        case 43: return MESSAGE_DONE;
        case 44: return MESSAGE_CLEAR;
        case 45: return MESSAGE_TIP_CUSTOM;
        case 46: return MESSAGE_TIP_SKIP;
        case 47: return MESSAGE_TIP_CONTINUE;
        case 48: return MESSAGE_CHECKING_FOR_UPDATE;
        case 49: return MESSAGE_SCANNING;
        case 50: return MESSAGE_CONNECT_TO_NETWORK;
        case 51: return MESSAGE_UNSUPPORTED_NETWORKS;
        case 52: return MESSAGE_ENTER_WIFI_PASSWORD;
        case 53: return MESSAGE_PASSWORD_PLACEHOLDER;
        case 54: return MESSAGE_BACKSPACE;
        case 55: return MESSAGE_ENTER;
        case 56: return MESSAGE_RESCAN;
        case 57: return MESSAGE_DOWNLOADING_UPDATE_ADVICE;
        case 58: return MESSAGE_PREPARING_UPDATE;
        case 59: return MESSAGE_INSTALLING_UPDATE;
        case 60: return MESSAGE_INSTALLING_UPDATE_ADVICE;
        case 61: return MESSAGE_USE_WIFI;
        case 62: return MESSAGE_TOTALING_YOUR_ORDER;
        case 63: return MESSAGE_PLACEHOLDER_PASSWORD;
        case 64: return MESSAGE_KEYBOARD_MAIN_INSTR;
        case 65: return MESSAGE_KEYBOARD_SUB_INSTR;
        case 66: return MESSAGE_INCORRECT_PASSWORD;
        case 67: return MESSAGE_CONNECTED_TO;
        case 68: return SUMMARY_REFUNDED_TO;
        case 69: return MESSAGE_TOTALING_YOUR_REFUND;
        case 70: return MESSAGE_INSERT_OR_TAP_TO_REFUND;
        case 71: return MESSAGE_REFUND_DECLINED;
        case 72: return MESSAGE_REFUND_NOT_THROUGH;
        case 73: return MESSAGE_CARD;
        case 74: return MESSAGE_PIN_RETRIES;
        default: return null;
      }
    }

    /**
     * Map form of forNumber. Numbers outside 0 to 74 give null.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<UxString>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * One shared instance, created at enum initialization.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        UxString> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<UxString>() {
            // Delegates so this map and forNumber return the same result for every number,
            // including null for unknown ones.
            public UxString findValueByNumber(int number) {
              return UxString.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Same position-based lookup as in Locale, but here declaration order is not numeric order.
      // MESSAGE_CHECKING_FOR_UPDATE is at position 11 with number 48, and MESSAGE_THANK_YOU is at
      // position 17 with number 11. Neither the number nor a numeric sort can stand in for the
      // position.
      return getDescriptor().getValues().get(ordinal());
    }
    /**
     * Instance-level access to the same static descriptor that getDescriptor returns.
     */
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 1 is UxString's place among the enum types in the file descriptor, after Locale.
      return LocalizationEnum.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached for the same reason as in Locale: values() copies the array on each call.
     */
    private static final UxString[] VALUES = values();

    /**
     * Maps a value descriptor back to its constant by position, not by number. It throws
     * IllegalArgumentException for a descriptor of another enum type.
     */
    public static UxString valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Reference comparison against this enum's own descriptor; any other type is rejected.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 cannot address the array, so it is answered with UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Index equals declaration position, so for example index 11 yields
      // MESSAGE_CHECKING_FOR_UPDATE (number 48), not the constant with number 11.
      return VALUES[desc.getIndex()];
    }

    /**
     * The protobuf number. For most constants it differs from the declaration position.
     */
    private final int value;

    /**
     * Numbers here are assigned out of declaration order, so the stored value cannot be derived
     * from ordinal().
     */
    private UxString(int value) {
      this.value = value;
    }
  }


  /**
   * Shared by both enums. They take their own descriptors from its enum types by index.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because the static block below assigns it. It is private and assigned only there,
   * once, during class initialization.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor, written as adjacent string literals joined with + into a single
    // array element. Its names, numbers and value order must agree with the enum constants above,
    // because lookups go by position as well as by number.
    String[] descriptorData = {
      "\n\126src/main/proto/com/stripe/terminal/terminal/" +
      "pub/message/config/localization_enum.proto" +
      "\022\035com.stripe.proto.model.config*\237\014\n\006Locale\022" +
      "\022\n\016INVALID_LOCALE\020\000\022\006\n\002AB\020\001\022\006\n\002AA\020\002\022\006\n\002AF" +
      "\020\003\022\006\n\002AK\020\004\022\006\n\002SQ\020\005\022\006\n\002AM\020\006\022\006\n\002AR\020\007\022\006\n\002AN\020" +
      "\010\022\006\n\002HY\020\t\022\006\n\002AS\020\n\022\006\n\002AV\020\013\022\006\n\002AE\020\014\022\006\n\002AY\020" +
      "\r\022\006\n\002AZ\020\016\022\006\n\002BM\020\017\022\006\n\002BA\020\020\022\006\n\002EU\020\021\022\006\n\002BE\020" +
      "\022\022\006\n\002BN\020\023\022\006\n\002BH\020\024\022\006\n\002BI\020\025\022\006\n\002BS\020\026\022\006\n\002BR\020" +
      "\027\022\006\n\002BG\020\030\022\006\n\002MY\020\031\022\006\n\002CA\020\032\022\006\n\002CH\020\033\022\006\n\002CE\020" +
      "\034\022\006\n\002NY\020\035\022\006\n\002ZH\020\036\022\006\n\002CU\020\037\022\006\n\002CV\020 \022\006\n\002K" +
      "W\020!\022\006\n\002CO\020\"\022\006\n\002CR\020#\022\006\n\002HR\020$\022\006\n\002CS\020%\022\006\n\002DA\020" +
      "&\022\006\n\002DV\020\'\022\006\n\002NL\020(\022\006\n\002DZ\020)\022\006\n\002EN\020*\022\006\n\002EO\020" +
      "+\022\006\n\002ET\020,\022\006\n\002EE\020-\022\006\n\002FO\020.\022\006\n\002FJ\020/\022\006\n\002FI\0200" +
      "\022\006\n\002FR\0201\022\006\n\002FF\0202\022\006\n\002GD\0203\022\006\n\002GL\0204\022\006\n\002LG\0205" +
      "\022\006\n\002KA\0206\022\006\n\002DE\0207\022\006\n\002EL\0208\022\006\n\002GN\0209\022\006\n\002GU\020" +
      ":\022\006\n\002HT\020;\022\006\n\002HA\020<\022\006\n\002HE\020=\022\006\n\002HI\020?\022\006\n\002H" +
      "O\020@\022\006\n\002HU\020A\022\006\n\002IS\020B\022\006\n\002IO\020C\022\006\n\002IG\020D\022\006\n\002ID\020" +
      "E\022\006\n\002IA\020F\022\006\n\002IE\020G\022\006\n\002IU\020H\022\006\n\002IK\020I\022\006\n\002GA\020" +
      "J\022\006\n\002IT\020K\022\006\n\002JA\020L\022\006\n\002JV\020M\022\006\n\002KL\020N\022\006\n\002KN\020O\022" +
      "\006\n\002KR\020P\022\006\n\002KS\020Q\022\006\n\002KK\020R\022\006\n\002KI\020S\022\006\n\002RW\020T\022\006\n\002" +
      "KY\020U\022\006\n\002KV\020V\022\006\n\002KG\020W\022\006\n\002KO\020X\022\006\n\002KJ\020Y\022\006\n\002KU" +
      "\020Z\022\006\n\002LO\020[\022\006\n\002LA\020\\\022\006\n\002LV\020]\022\006\n\002LI\020^\022\006\n\002LN\020\137" +
      "\022\006\n\002LT\020`\022\006\n\002LU\020a\022\006\n\002LB\020b\022\006\n\002MK\020c\022\006\n\002MG\020d" +
      "\022\006\n\002MS\020e\022\006\n\002ML\020f\022\006\n\002NT\020g\022\006\n\002GV\020h\022\006\n\002MI\020i\022" +
      "\006\n\002MR\020j\022\006\n\002MH\020k\022\006\n\002MN\020l\022\006\n\002NA\020m\022\006\n\002NV\020n\022\006" +
      "\n\002NG\020o\022\006\n\002NE\020p\022\006\n\002ND\020q\022\006\n\002SE\020r\022\006\n\002NO\020s\022\006\n\002NB" +
      "\020t\022\006\n\002NN\020u\022\006\n\002OC\020v\022\006\n\002OJ\020w\022\006\n\002OR\020x\022\006\n\002OM\020y\022" +
      "\006\n\002OS\020z\022\006\n\002PI\020{\022\006\n\002PA\020|\022\006\n\002PS\020}\022\006\n\002FA\020~\022\006\n\002P" +
      "L\020\177\022\007\n\002PT\020\200\001\022\007\n\002QU\020\201\001\022\007\n\002RO\020\202\001\022\007\n\002RM\020\203\001\022\007\n" +
      "\002RN\020\204\001\022\007\n\002RU\020\205\001\022\007\n\002SM\020\206\001\022\007\n\002SG\020\207\001\022\007\n\002SA\020\210" +
      "\001\022\007\n\002SC\020\211\001\022\007\n\002SR\020\212\001\022\007\n\002SN\020\213\001\022\007\n\002II\020\214\001\022\007\n" +
      "\002SD\020\215\001\022\007\n\002SI\020\216\001\022\007\n\002SK\020\217\001\022\007\n\002SL\020\220\001\022\007\n\002SO" +
      "\020\221\001\022\007\n\002NR\020\222\001\022\007\n\002ST\020\223\001\022\007\n\002ES\020\224\001\022\007\n\002SU\020\225\001" +
      "\022\007\n\002SW\020\226\001\022\007\n\002SS\020\227\001\022\007\n\002SV\020\230\001\022\007\n\002TL\020\231\001\022\007\n" +
      "\002TY\020\232\001\022\007\n\002TG\020\233\001\022\007\n\002TA\020\234\001\022\007\n\002TT\020\235\001\022\007\n\002TE" +
      "\020\236\001\022\007\n\002TH\020\237\001\022\007\n\002BO\020\240\001\022\007\n\002TI\020\241\001\022\007\n\002TO\020\242" +
      "\001\022\007\n\002TS\020\243\001\022\007\n\002TN\020\244\001\022\007\n\002TR\020\245\001\022\007\n\002TK\020\246\001\022\007\n" +
      "\002TW\020\247\001\022\007\n\002UG\020\250\001\022\007\n\002UK\020\251\001\022\007\n\002UR\020\252\001\022\007\n\002VE" +
      "\020\253\001\022\007\n\002VI\020\254\001\022\007\n\002VO\020\255\001\022\007\n\002WA\020\256\001\022\007\n\002CY\020\257" +
      "\001\022\007\n\002FY\020\260\001\022\007\n\002WO\020\261\001\022\007\n\002XH\020\262\001\022\007\n\002YI\020\263" +
      "\001\022\007\n\002YO\020\264\001\022\007\n\002ZA\020\265\001\022\007\n\002ZU\020\266\001\022\n\n\005FR_CA\020" +
      "\267\001\022\n\n\005EN_CA\020\270\001\022\n\n\005EN_GB\020\271\001*\301\020\n\010UxString\022" +
      "\024\n\020INVALID_UXSTRING\020\000\022\033\n\027MESSAGE_ACTIVAT" +
      "E_READER\020\001\022\036\n\032MESSAGE_USE_FOLLOWING_CODE" +
      "\020\002\022\027\n\023MESSAGE_READY_TO_GO\020\003\022\033\n\027MESSAGE_A" +
      "CCEPT_PAYMENTS\020\004\022\"\n\036MESSAGE_NO_INTERNET_" +
      "CONNECTION\020\005\022\036\n\032MESSAGE_NO_INTERNET_ADVI" +
      "CE\020\006\022\036\n\032MESSAGE_DOWNLOADING_UPDATE\020\007\022 \n\034" +
      "MESSAGE_WAIT_SEVERAL_MINUTES\020\010\022\026\n\022MESSAGE" +
      "_CONNECTING\020\t\022\026\n\022MESSAGE_PROCESSING\020\n\022\037\n" +
      "\033MESSAGE_CHECKING_FOR_UPDATE\0200\022%\n!MESSAGE" +
      "_DOWNLOADING_UPDATE_ADVICE\0209\022\034\n\030MESSAGE_P" +
      "REPARING_UPDATE\020:\022\035\n\031MESSAGE_INSTALLING_U" +
      "PDATE\020;\022$\n MESSAGE_INSTALLING_UPDATE_ADVI" +
      "CE\020<\022\024\n\020MESSAGE_SCANNING\0201\022\025\n\021MESSAGE_TH" +
      "ANK_YOU\020\013\022\027\n\023MESSAGE_REMOVE_CARD\020\014\022\027\n\023MES" +
      "SAGE_PLEASE_WAIT\020\r\022!\n\035MESSAGE_COMPLETING_" +
      "YOUR_ORDER\020\016\022\033\n\027MESSAGE_INSERT_OR_SWIPE\020\017" +
      "\022\037\n\033MESSAGE_INSERT_TAP_OR_SWIPE\020\020\022\"\n\036MESS" +
      "AGE_INSERT_OR_SWIPE_TO_PAY\020\021\022&\n\"MESSAGE_I" +
      "NSERT_TAP_OR_SWIPE_TO_PAY\020\022\022#\n\037MESSAGE_IN" +
      "SERT_OR_TAP_TO_REFUND\020F\022 \n\034MESSAGE_TOTALI" +
      "NG_YOUR_REFUND\020E\022\037\n\033MESSAGE_TOTALING_YOUR" +
      "_ORDER\020>\022\025\n\021MESSAGE_ENTER_PIN\020\023\022\017\n\013MESSAG" +
      "E_TIP\020*\022\026\n\022MESSAGE_TIP_CUSTOM\020-\022\024\n\020MESSAG" +
      "E_TIP_SKIP\020.\022\030\n\024MESSAGE_TIP_CONTINUE\020/\022\036\n" +
      "\032MESSAGE_CONNECT_TO_NETWORK\0202\022 \n\034MESSAGE_U" +
      "NSUPPORTED_NETWORKS\0203\022\037\n\033MESSAGE_ENTER_WI" +
      "FI_PASSWORD\0204\022 \n\034MESSAGE_PASSWORD_PLACEHO" +
      "LDER\0205\022\022\n\016MESSAGE_RESCAN\0208\022\024\n\020MESSAGE_USE_" +
      "WIFI\020=\022 \n\034MESSAGE_PLACEHOLDER_PASSWORD\020?\022" +
      "\037\n\033MESSAGE_KEYBOARD_MAIN_INSTR\020@\022\036\n\032MESS" +
      "AGE_KEYBOARD_SUB_INSTR\020A\022\036\n\032MESSAGE_INCOR" +
      "RECT_PASSWORD\020B\022\030\n\024MESSAGE_CONNECTED_TO\020C" +
      "\022\033\n\027MESSAGE_SOMETHING_WRONG\020\024\022\037\n\033MESSAGE" +
      "_PAYMENT_NOT_THROUGH\020\025\022\036\n\032MESSAGE_REFUND" +
      "_NOT_THROUGH\020H\022\027\n\023MESSAGE_SWIPE_AGAIN\020\026\022\030" +
      "\n\024MESSAGE_INVALID_CARD\020\027\022\027\n\023MESSAGE_INVAL" +
      "ID_PIN\020\030\022\035\n\031MESSAGE_FINAL_INVALID_PIN\020\031\022\027" +
      "\n\023MESSAGE_PIN_RETRIES\020J\022\026\n\022MESSAGE_BAD_IN" +
      "SERT\020\032\022\031\n\025MESSAGE_PLEASE_INSERT\020\033\022\037\n\033MESS" +
      "AGE_SERVICE_NOT_ALLOWED\020\034\022\027\n\023MESSAGE_CALL" +
      "_ISSUER\020\035\022\034\n\030MESSAGE_PAYMENT_DECLINED\020\036\022\033" +
      "\n\027MESSAGE_REFUND_DECLINED\020G\022\031\n\025MESSAGE_CA" +
      "RD_DECLINED\020\037\022\030\n\024MESSAGE_EXPIRED_CARD\020 \022\033" +
      "\n\027MESSAGE_REFER_TO_DEVICE\020!\022\035\n\031MESSAGE_CH" +
      "OOSE_AN_ACCOUNT\020\"\022\034\n\030MESSAGE_CHOOSE_AN_OP" +
      "TION\020#\022\026\n\022MESSAGE_SIGN_BELOW\020%\022\023\n\017MESSAGE" +
      "_DEFAULT\020&\022\023\n\017MESSAGE_SAVINGS\020\'\022\032\n\026MESSAG" +
      "E_CHECK_OR_DEBIT\020(\022\022\n\016MESSAGE_CREDIT\020)\022\020\n\f" +
      "MESSAGE_DONE\020+\022\021\n\rMESSAGE_CLEAR\020,\022\025\n\021MESS" +
      "AGE_BACKSPACE\0206\022\021\n\rMESSAGE_ENTER\0207\022\020\n\014MES" +
      "SAGE_CARD\020I\022\026\n\022SUMMARY_CHARGED_TO\020$\022\027\n\023SU" +
      "MMARY_REFUNDED_TO\020DB1\n\035com.stripe.proto.m" +
      "odel.configB\020LocalizationEnumb\006proto3"
    };
    // Runs during class initialization. The first call to either enum's getDescriptor reaches it
    // through LocalizationEnum.getDescriptor(). The empty array means this descriptor is built
    // without reference to any other file descriptor.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
  }
}
