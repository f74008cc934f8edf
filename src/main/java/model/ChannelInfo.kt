package model

/** The channel read from the APK, with the other keys written beside it. */
data class ChannelInfo(val channel: String?, val extras: HashMap<String, String>, val version: Int)
