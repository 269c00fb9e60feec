package app.listener

/** The quiz's progress as the user answers: the share of questions answered, in percent. */
interface QuizActionListener {
    fun updateProgress(progress: Int)

    /** How many options of the question are picked now, after a tap on one. */
    fun onSelectionChanged(selectedCount: Int) {}
}
