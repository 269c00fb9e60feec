/*
 * Reacts to a section radio button being checked on the search screen. When the user pressed the
 * button and a query is already entered, it resets paging and then takes one of two paths,
 * switching which result view is visible. For the All button it runs the filter over
 * categoryNames. For any other button it gathers the exhibitor category names of the matching
 * subsection into categoryLabels and searches with them. Otherwise it only rebuilds categoryLabels
 * and searchText for the chosen section, without sending a request. The fields it writes
 * (currentPage, isLoading, isAllSelected, categoryLabels) are the ones the pagination listener
 * reads when loading further pages.
 */
package app.search.callbacks;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torritra.cxfssummit.R;
import com.torritra.models.statecall.CategoryListItem;
import com.torritra.ui.activity.search.SearchActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import app.datetime.ViewUtils;

public final class SearchRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final SearchActivity activity;

    public SearchRadioListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SearchActivity searchActivity = activity;
        int unsetFlag = SearchActivity.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        // A checked ID of -1 (a cleared group) or an ID outside the group gives null, and the
        // event is ignored.
        View findViewById = group.findViewById(checkedId);
        if (findViewById == null) return;
        Intrinsics.checkNotNullExpressionValue(findViewById, "group.findViewById(checkedId)");
        RadioButton radioBtn = (RadioButton) findViewById;
        ViewUtils.setButtonChecked(radioBtn, true);
        RadioGroup radioGrpSelection = searchActivity.getBinding().radioGrpSelection;
        Intrinsics.checkNotNullExpressionValue(radioGrpSelection, "binding.radioGrpSelection");
        ViewUtils.checkButton(radioGrpSelection, radioBtn.getId());
        // isPressed is true for a touch on the button, not for a programmatic check. So only user
        // taps with a non-empty lastSearchQuery start a new search.
        if (radioBtn.isPressed()) {
            String str = searchActivity.lastSearchQuery;
            if (str != null && str.length() != 0) {
                CharSequence text = radioBtn.getText();
                Intrinsics.checkNotNull(text);
                // The All button is recognised by comparing its displayed text with the localized
                // R.string.ALL string, not by its ID.
                if (Intrinsics.areEqual(text.toString(), searchActivity.getResources().getString(R.string.ALL))) {
                    // Paging restarts at 0 and isLoading is cleared so the pagination listener can
                    // fetch again. exhibitors is replaced with a new list before the first page
                    // arrives.
                    searchActivity.currentPage = 0;
                    searchActivity.isLoading = false;
                    searchActivity.isAllSelected = true;
                    // 8 is View.GONE and 0 is View.VISIBLE, so only the all-results view stays
                    // shown.
                    searchActivity.getBinding().defaultView.setVisibility(8);
                    searchActivity.getBinding().categoryResultsView.setVisibility(8);
                    searchActivity.getBinding().allResultsView.setVisibility(0);
                    searchActivity.exhibitors = new ArrayList<>();
                    searchActivity.filterExhibitors(searchActivity.lastSearchQuery, searchActivity.categoryNames);
                } else {
                    searchActivity.currentPage = 0;
                    searchActivity.isAllSelected = false;
                    searchActivity.isLoading = false;
                    // categoryLabels is rebuilt from scratch. Every subsection whose label equals
                    // the button text adds all its category names, so two matching subsections
                    // would both contribute.
                    searchActivity.categoryLabels = new ArrayList<>();
                    int size = searchActivity.subsections.size();
                    for (int i = 0; i < size; i++) {
                        String label = searchActivity.subsections.get(i).getLabel();
                        CharSequence buttonText = radioBtn.getText();
                        Intrinsics.checkNotNull(buttonText);
                        if (Intrinsics.areEqual(label, buttonText.toString())) {
                            Collection categoryList = searchActivity.subsections.get(i).getCategoryList();
                            // On this pressed path a null category list, item or name fails the
                            // Kotlin null checks and throws, whereas the unpressed path below
                            // skips such nulls.
                            Intrinsics.checkNotNull(categoryList);
                            if (!categoryList.isEmpty()) {
                                List<CategoryListItem> categoryList2 = searchActivity.subsections.get(i).getCategoryList();
                                Intrinsics.checkNotNull(categoryList2);
                                int size2 = categoryList2.size();
                                for (int i2 = 0; i2 < size2; i2++) {
                                    ArrayList<String> arrayList = searchActivity.categoryLabels;
                                    List<CategoryListItem> categoryList3 = searchActivity.subsections.get(i).getCategoryList();
                                    Intrinsics.checkNotNull(categoryList3);
                                    CategoryListItem categoryListItem = categoryList3.get(i2);
                                    Intrinsics.checkNotNull(categoryListItem);
                                    String exhibitorCategoryName = categoryListItem.getExhibitorCategoryName();
                                    Intrinsics.checkNotNull(exhibitorCategoryName);
                                    arrayList.add(exhibitorCategoryName);
                                }
                            }
                        }
                    }
                    searchActivity.getBinding().defaultView.setVisibility(8);
                    searchActivity.getBinding().allResultsView.setVisibility(8);
                    searchActivity.getBinding().categoryResultsView.setVisibility(0);
                    CharSequence text2 = radioBtn.getText();
                    Intrinsics.checkNotNull(text2);
                    // searchText takes the button text before searchExhibitors runs with the fresh
                    // labels.
                    searchActivity.searchText = text2.toString();
                    searchActivity.exhibitors = new ArrayList<>();
                    searchActivity.searchExhibitors(searchActivity.lastSearchQuery, searchActivity.categoryLabels);
                }
                searchActivity.getBinding().defaultView.setVisibility(8);
                return;
            }
        }
        // Without an active query, only collect the categories of the selected section
        searchActivity.categoryLabels = new ArrayList<>();
        CharSequence text3 = radioBtn.getText();
        String selectedText;
        // A null button text gives an empty searchText, and the label match below then compares
        // each label against null.
        if (text3 == null || (selectedText = text3.toString()) == null) {
            selectedText = "";
        }
        searchActivity.searchText = selectedText;
        int size3 = searchActivity.subsections.size();
        for (int i3 = 0; i3 < size3; i3++) {
            String label = searchActivity.subsections.get(i3).getLabel();
            CharSequence text4 = radioBtn.getText();
            if (Intrinsics.areEqual(label, text4 == null ? null : text4.toString())) {
                Collection categoryList4 = searchActivity.subsections.get(i3).getCategoryList();
                if (categoryList4 != null && !categoryList4.isEmpty()) {
                    List<CategoryListItem> categoryList5 = searchActivity.subsections.get(i3).getCategoryList();
                    // indices runs from 0 to size - 1, so for three items the loop visits 0, 1 and
                    // 2 and stops when i4 equals i5. The IntRange(0, 0) fallback applies only if
                    // the list reads null here after passing the check above.
                    IntProgression indices = categoryList5 != null ? kotlin.collections.CollectionsKt.getIndices(categoryList5) : new IntRange(0, 0);
                    int i4 = indices.getFirst();
                    int i5 = indices.getLast();
                    if (i4 <= i5) {
                        while (true) {
                            int i6 = i4 + 1;
                            List<CategoryListItem> categoryList6 = searchActivity.subsections.get(i3).getCategoryList();
                            CategoryListItem categoryListItem2 = categoryList6 == null ? null : categoryList6.get(i4);
                            // Null items and null category names are skipped instead of throwing.
                            if (categoryListItem2 != null) {
                                String exhibitorCategoryName2 = categoryListItem2.getExhibitorCategoryName();
                                if (exhibitorCategoryName2 != null) {
                                    searchActivity.categoryLabels.add(exhibitorCategoryName2);
                                }
                            }
                            if (i4 == i5) {
                                break;
                            } else {
                                i4 = i6;
                            }
                        }
                    }
                }
            }
        }
    }
}
