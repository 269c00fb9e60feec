package extensions

/** Whether an optional flag of the platform's data is on; a missing flag is off. */
fun isEnabled(flag: Boolean?): Boolean = flag == true
