package com.stripe.core.time

import java.util.Locale

/**
 * The string with its first character in title case for [locale]; "new" gives "New".
 */
fun String.capitalized(locale: Locale): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
