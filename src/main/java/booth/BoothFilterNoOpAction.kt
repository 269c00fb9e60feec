package booth

/** The booth tabs show no count of the filters picked, so a change of that count does nothing. */
class BoothFilterNoOpAction : (Int) -> Unit {
    override fun invoke(count: Int) {
    }
}
