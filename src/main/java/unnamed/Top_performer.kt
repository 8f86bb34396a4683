/*
 * Holds a top performer's title, image string and integer score as value data.
 */
package unnamed

data class Top_performer(
    val title: String,
    val image: String,
    val score: Int
)
