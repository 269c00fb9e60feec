package app.click2

/** One track a player's settings offer: where it is (renderer, group, track) and its label. */
data class TrackInfo(
    val rendererIndex: Int,
    val groupIndex: Int,
    val trackIndex: Int,
    val trackName: String
)
