package dataholder

/** A row of the days bar: a picked day, or the placeholder shown while none is picked. */
abstract class DataHolder(val listItemType: Int)
