package model

/** The answer to a device report. */
data class ReportResponse(val code: Int, val message: String?)
