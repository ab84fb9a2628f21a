/*
 * Scripts canned exchanges for an emulated card reader. Each Conversation pairs an Input, built
 * from a controller method name and its argument strings, with an ordered list of lambdas that
 * each fire one callback on a BBDeviceController listener. Together they cover a chip payment:
 * serial start and device info, EMV start with an application list, application selection
 * (directly or through a final-confirm step), an approving or declining online result, and
 * card-presence checks. The hex constants are opaque payloads handed to the listener. Some
 * conversations share the same Input and differ only in their replies, so the caller chooses which
 * one fits a scenario.
 */
package com.stripe.core.bbpos.emulator

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.BBPOSDeviceController
import com.stripe.core.bbpos.emulator.core.Conversation
import com.stripe.core.bbpos.emulator.core.IGNORE
import com.stripe.core.bbpos.emulator.core.Input
import java.util.Hashtable

const val US_CURRENCY_CODE = 840

/**
 * Opaque payload that SELECT_APPLICATION and SEND_FINAL_CONFIRMATION_RESULT both pass to
 * onRequestOnlineProcess, so either path gives the listener the same online request.
 */
const val QUICK_CHIP_STANDARD_ONLINE_AUTH_REQUEST = "C00A88888851900028E0000FC408424242FFFFFF9999C28202A8A00E0D2D7AF4023D29D9B4B591ACC0DA2F150D078B96B392A0E8739957A5966F9286BA470A9AD218F987FB1DBEED5480AA32A809C27D625E2D0F30E315198DC55D203CD4F1F70BB8D1D3D53D9A4A0107556D5CD7B3F8FBA3CF82F05CDF7244BB36E4700BAF028DAEA9061EBEEF33EAD92D11AA8187EE82E2A3AB54E23038C90E494F4BBFB5B2302D9E9004AC854CF1A1F1827DD7D49EBC8831AE4B05CF589E6D67C14947B7710DC8BFF387DE5A8F8BA7CFEA796E1BC16F084420A45DB08F50D57D7CE7FEA0F70498225D2E265BD9EC7AB0BD2B025BC1C1F707EFF7D38ECC700F0CC4F77238003F544E889F81464B8210950E2DCA6DDE889EBF9225296C8A51D693E5C4EA57C02290D96DEE6B4DD5A12812D6378D3F7F4D59C590D0EBDCF4AB59EDFFD1FC25897482BC777015BB5A7BF65B1333A4E9548B6AE94BB0305EA06A6357D67361129DB2460C9363CD18BF8EE695494B8E53C4781FC934A21F60D19F27A3D89E415C3EF60E98C24DC01D718CD6B7BF95398DDBA3F1FFE949C1CF53944F396A2B32219DE5DC08D11A17FE1DB56BB8CDE3239F92A462AFD1EFCF112DABA0FA6B6C968B6D1033533972ECE81C6C3DB1C0662C1822D81B3B68E331FE5EB37989269952B9233492304275E3166C693C682F440DEEA8F8D0E873F4CC993ADA6161DE175F9E1B74658D9CE0F81AD916AFD0E8908E056E75E0055B738B69B171CF967F52FB9D211376506108CCF69F6443258125610FC9CA089AE248934CCCFC2267A14708576F022D36FF4202CA2EF8D4C697199550D1652192CFAC5F7891F5A71BA42EA520CAFFF3E172BD9129AA111801E62528FEEBD1087F3B8A18A1F1146AA584318D142C6C3345AA305486D96CE5B1FCEE343215076A202EC3452F07C75E5D0432BA287F10430A70ED05C0B854FF985A50EEBA2E2E60E87ADD70115676E5CC4A91D225B17CF0E96C41D6"
/**
 * Opaque payload returned through onReturnBatchData by both the approve and the decline
 * conversations, so those two outcomes produce identical batch data.
 */
const val QUICK_CHIP_FINAL_TLV_BLOB = "C30A88888804100186E0002DC408405551FFFFFF9969C582018081FCE418098C91F6A7BB63F4052717230823C38EB3C9E105A1809F5F037B869ED189022F833CB995C6C6DA8C5754B58891A58818D45F49E361EA69CA9057FE47BC420A18E12712C5D69A8783FEDBD6A50AF83780F7B1AE7999868D5644496A5F557D9409A0AE426F68D3987890DC9D570890A3BB5DF5F8F94CC8B42C1BFCC29A0629BA4F49FAB6BE33C2B373C3C38273678E78AE452A99C635DCF47A0786783AA4EDE882F1CE406D6E8150D38AFB251EF6134DDBB9786133667579F61FDDAF55F1214C45F9A66FDF533F838294165C7726C91ED5A113FD2A42A515B1C5246C93DB65F6739AC6C4597232F338C2ADB8CAE520B38E854AF48D40889CEDF2F4FEE4F39E28DEC3ABD86095DEF1B10ECE028BAF445B05512DB5F8A053F7D411A022E392C3D798E0256B68303D3AB06293F1133F2002DEE778CECEB6EA766C37646DB14C9B8766D2E7443E4B52BCB7420E8FC9D89CC05F630D9CDE1213D56C04B3845276C21F177F80F9A199387C4BCC65663D59DA66D0E87B1A295BA219F023A7672DDF080C46000404100003E00000008ADC10D7A20AD7925E8E4BA4F66C565D7FE0A3C81865B536FCE228DBDB122EEB9022A3842C2B9EB67DA07D5630C70A88888B04100125E000284F08A0000000031010015F24032303315F2A02084082021C008408A000000003101001950580000080009A032103239B0268009C01009F02060000000050019F03060000000000009F0608A0000000031010019F100706310A0321B0009F120D537472697065204372656469749F1A0208409F1C0831313232333334349F26087478C4381F93A8F19F2701009F330360B8C89F34035E03009F3501219F360200149F370458BB09619F390105DF826E0F575343353133303334303030303133DF834F0F575343353133303334303030303133DF83620101"

/**
 * Display names for the two test applications; STANDARD_APP_LIST uses only the TLV blobs below,
 * not these constants.
 */
const val STRIPE_TEST_CARD_CREDIT_APPLICATION_NAME = "Stripe Credit"
const val STRIPE_TEST_CARD_PIN_CREDIT_APPLICATION_NAME = "Stripe PIN Credit"
/**
 * The two AIDs are identical except for the final digit, which keeps the plain and PIN credit
 * applications distinct.
 */
const val STRIPE_TEST_CARD_CREDIT_APPLICATION_AID = "A000000003101001"
const val STRIPE_TEST_CARD_PIN_CREDIT_APPLICATION_AID = "A000000003101002"
/**
 * These two blobs are the entries of STANDARD_APP_LIST, kept in this order.
 */
const val STRIPE_TEST_CARD_CREDIT_APPLICATION_TLV_BLOB =
    "500B56697361204372656469744F08A0000000031010018701019F120D53747269706520437265646974"
const val STRIPE_TEST_CARD_PIN_CREDIT_APPLICATION_TLV_BLOB =
    "500B56697361204372656469744F08A0000000031010028701029F12105374726970652050494E204372656469"

/**
 * Takes no arguments and answers with a single connection callback.
 */
val START_SERIAL: Conversation<BBPOSDeviceController, BBDeviceController.BBDeviceControllerListener> = Conversation(
    Input("startSerial", emptyList()),
    listOf(
        { it.onSerialConnected() }
    )
)

val GET_DEVICE_INFO: Conversation<BBPOSDeviceController, BBDeviceController.BBDeviceControllerListener> = Conversation(
    Input("getDeviceInfo", emptyList()),
    listOf(
        {
            // Hashtable(Map) copies the mapOf entries into a Hashtable, the map type handed to
            // onReturnDeviceInfo. Hashtable rejects null values, which is why hardwareVersion is
            // an empty string rather than null.
            it.onReturnDeviceInfo(
                Hashtable(mapOf(
                    "batteryPercentage" to "95",
                    "terminalSettingVersion" to "SZZZ_Generic_v8",
                    "deviceSettingVersion" to "SZZZ_Generic_v8",
                    "firmwareVersion" to "5.00.01.05",
                    "hardwareVersion" to "",
                    "pinKsn" to "88888A04100029E00002"
                ))
            )
        }
    )
)

/**
 * The single startEmv argument is given as IGNORE rather than a literal value. The last reply
 * reads STANDARD_APP_LIST only when the lambda runs, so declaring that list further down works as
 * long as no reply is invoked while this file is still initializing.
 */
val START_EMV_PROCESSING: Conversation<BBPOSDeviceController, BBDeviceController.BBDeviceControllerListener> = Conversation(
    Input("startEmv", listOf(IGNORE)),
    listOf(
        { it.onRequestDisplayText(BBDeviceController.DisplayText.PRESENT_CARD, "") },
        { it.onWaitingForCard(BBDeviceController.CheckCardMode.SWIPE_OR_INSERT_OR_TAP) },
        { it.onRequestDisplayText(BBDeviceController.DisplayText.PROCESSING, "") },
        { it.onRequestSelectApplication(STANDARD_APP_LIST) }
    )
)

/**
 * Has the same Input as SELECT_APPLICATION_WITH_CONFIRMATION_REQUEST. This variant skips the
 * confirm step and goes straight to the online request.
 */
val SELECT_APPLICATION: Conversation<BBPOSDeviceController, BBDeviceController.BBDeviceControllerListener> = Conversation(
    Input("selectApplication", listOf("0")),
    listOf(
        { it.onRequestDisplayText(BBDeviceController.DisplayText.REMOVE_CARD, "") },
        { it.onRequestOnlineProcess(QUICK_CHIP_STANDARD_ONLINE_AUTH_REQUEST) }
    )
)

/**
 * Only asks for final confirmation. SEND_FINAL_CONFIRMATION_RESULT then supplies the same online
 * request that SELECT_APPLICATION sends directly.
 */
val SELECT_APPLICATION_WITH_CONFIRMATION_REQUEST: Conversation<BBPOSDeviceController, BBDeviceController.BBDeviceControllerListener> = Conversation(
    Input("selectApplication", listOf("0")),
    listOf(
        { it.onRequestFinalConfirm() }
    )
)

/**
 * Expects the confirm result as the string "true". The replies mirror SELECT_APPLICATION, except
 * that PLEASE_WAIT is shown instead of REMOVE_CARD.
 */
val SEND_FINAL_CONFIRMATION_RESULT: Conversation<BBPOSDeviceController, BBDeviceController.BBDeviceControllerListener> = Conversation(
    Input("sendFinalConfirmResult", listOf("true")),
    listOf(
        { it.onRequestDisplayText(BBDeviceController.DisplayText.PLEASE_WAIT, "") },
        { it.onRequestOnlineProcess(QUICK_CHIP_STANDARD_ONLINE_AUTH_REQUEST) }
    )
)

/**
 * Differs from SEND_ONLINE_PROCESS_RESULT_APPROVE only in the hex argument and in the DECLINED
 * display text and result. Both send the same batch data before the final result.
 */
val SEND_ONLINE_PROCESS_RESULT_DECLINE_OFFLINE: Conversation<BBPOSDeviceController, BBDeviceController.BBDeviceControllerListener> = Conversation(
    Input("sendOnlineProcessResult", listOf("8A023035")),
    listOf(
        { it.onRequestDisplayText(BBDeviceController.DisplayText.DECLINED, "") },
        { it.onReturnBatchData(QUICK_CHIP_FINAL_TLV_BLOB) },
        { it.onReturnTransactionResult(BBDeviceController.TransactionResult.DECLINED) }
    )
)

val SEND_ONLINE_PROCESS_RESULT_APPROVE: Conversation<BBPOSDeviceController, BBDeviceController.BBDeviceControllerListener> = Conversation(
    Input("sendOnlineProcessResult", listOf("8A023030")),
    listOf(
        { it.onRequestDisplayText(BBDeviceController.DisplayText.APPROVED, "") },
        { it.onReturnBatchData(QUICK_CHIP_FINAL_TLV_BLOB) },
        { it.onReturnTransactionResult(BBDeviceController.TransactionResult.APPROVED) }
    )
)

/**
 * The argument follows the {key=value, ...} format printed by a Java map's toString.
 * CHECK_CARD_REMOVED has the identical Input, and the two differ only in the check-card result.
 */
val CHECK_CARD_STILL_INSERTED: Conversation<BBPOSDeviceController, BBDeviceController.BBDeviceControllerListener> = Conversation(
    Input("checkCard", listOf("{checkCardMode=INSERT, checkCardTimeout=1}")),
    listOf(
        { it.onWaitingForCard(BBDeviceController.CheckCardMode.INSERT) },
        { it.onReturnCheckCardResult(BBDeviceController.CheckCardResult.INSERTED_CARD, Hashtable()) }
    )
)

/**
 * Reports NO_CARD with an empty Hashtable, so the listener gets an empty map and never null.
 */
val CHECK_CARD_REMOVED: Conversation<BBPOSDeviceController, BBDeviceController.BBDeviceControllerListener> = Conversation(
    Input("checkCard", listOf("{checkCardMode=INSERT, checkCardTimeout=1}")),
    listOf(
        { it.onWaitingForCard(BBDeviceController.CheckCardMode.INSERT) },
        { it.onReturnCheckCardResult(BBDeviceController.CheckCardResult.NO_CARD, Hashtable()) }
    )
)

/**
 * Answers the cancel with true, meaning a successful cancel, and sends no other callback.
 */
val CANCEL_CHECK_CARD: Conversation<BBPOSDeviceController, BBDeviceController.BBDeviceControllerListener> = Conversation(
    Input("cancelCheckCard", emptyList()),
    listOf(
        { it.onReturnCancelCheckCardResult(true) }
    )
)

/**
 * One ArrayList instance is passed to every onRequestSelectApplication call made by
 * START_EMV_PROCESSING. Anything that mutates it changes the list seen by every later run.
 */
val STANDARD_APP_LIST: ArrayList<String> = arrayListOf(
    STRIPE_TEST_CARD_CREDIT_APPLICATION_TLV_BLOB,
    STRIPE_TEST_CARD_PIN_CREDIT_APPLICATION_TLV_BLOB
)

/**
 * Same Input as START_EMV_PROCESSING. Instead of offering applications, it shows NOT_ICC_CARD,
 * returns empty batch data and ends the transaction with NOT_ICC, so no selection or online step
 * follows.
 */
val START_EMV_NO_ICC_CARD_INSERTED: Conversation<BBPOSDeviceController, BBDeviceController.BBDeviceControllerListener> = Conversation(
    Input("startEmv", listOf(IGNORE)),
    listOf(
        { it.onRequestDisplayText(BBDeviceController.DisplayText.PRESENT_CARD, "") },
        { it.onWaitingForCard(BBDeviceController.CheckCardMode.SWIPE_OR_INSERT_OR_TAP) },
        { it.onRequestDisplayText(BBDeviceController.DisplayText.NOT_ICC_CARD, "") },
        { it.onReturnBatchData("") },
        { it.onReturnTransactionResult(BBDeviceController.TransactionResult.NOT_ICC) }
    )
)
