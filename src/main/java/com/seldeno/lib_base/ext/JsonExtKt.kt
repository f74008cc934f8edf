package com.seldeno.lib_base.ext

import com.google.gson.Gson

/**
 * 将 Any 类型转换为 JSON 字符串
 *
 * 本扩展函数通过使用 Gson 库将任意Kotlin对象（Any类型）转换为JSON格式的字符串。
 * 对象为 null、空 List 或空 Map 时返回 "null"。
 *
 * @return 对象的JSON字符串表示
 */
fun Any?.toJsonOrNull(): String {
    return when {
        this == null -> "null"

        // Empty collections map to "null" instead of "[]" or "{}". For example, emptyList() yields
        // "null".
        this is List<*> && this.isEmpty() -> "null"
        this is Map<*, *> && this.isEmpty() -> "null"

        else -> Gson().toJson(this)
    }
}
