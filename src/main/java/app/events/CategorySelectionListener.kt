/*
 * Receives category selections from ExhibitorFilterFragment and ignores them, since its handler is
 * empty.
 */
package app.events

import app.meeting.scheduling.ExhibitorFilterFragment

class CategorySelectionListener : ExhibitorFilterFragment.CategorySelectListener {

    override fun onCategorySelected(categorySelectedList: ArrayList<String>) {
    }
}
