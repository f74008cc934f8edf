package com.seldeno.lib_base.ext

/** True for null and for an empty text, collection, map or array; any other value is not empty. */
fun Any?.isNullOrEmpty(): Boolean = when (this) {
    // A text of spaces is not empty, and neither is an empty primitive array such as IntArray.
    null -> true
    is CharSequence -> isEmpty()
    is Collection<*> -> isEmpty()
    is Map<*, *> -> isEmpty()
    is Array<*> -> isEmpty()
    else -> false
}
