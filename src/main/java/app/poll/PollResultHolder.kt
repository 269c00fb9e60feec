package app.poll

/**
 * The result state of a poll shown on the session's main stage. A poll item carries one from the
 * moment it is shown; the result itself comes with the item (PollListItem.result).
 */
class PollResultHolder
