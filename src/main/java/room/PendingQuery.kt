package room

/** A query waiting to run: its [sql] and the arguments bound to it. */
class PendingQuery(val sql: String, val args: List<Any?>)
