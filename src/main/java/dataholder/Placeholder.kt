package dataholder

/** The empty row that keeps the days bar's height while no day is picked. */
data class Placeholder(val position: Int) : DataHolder(TYPE) {
    companion object {
        const val TYPE = 0
    }
}
