/*
 * Click handler for a category entry in ReceptionFragment. It holds the owning fragment, a title
 * label, a category list and two optional section ids. On click it opens
 * ViewAllNavigationActivity, passing these values as Intent extras along with the caller's class
 * name and a fixed fragment key.
 */
package app.events;

import android.content.Intent;
import android.view.View;

import com.torritra.ui.activity.ViewAllNavigationActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CategoryClickListener
implements View.OnClickListener {

    public final String label;

    public final ArrayList categoryList;

    public final Integer subSectionId;

    public final Integer sectionId;

    public final ReceptionFragment owner;

    public CategoryClickListener(ReceptionFragment owner, String label, ArrayList categoryList, Integer subSectionId, Integer sectionId) {
        this.label = label;
        this.categoryList = categoryList;
        this.subSectionId = subSectionId;
        this.sectionId = sectionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ReceptionFragment receptionFragment = this.owner;
        String label = this.label;
        ArrayList categoryList = this.categoryList;
        Integer subSectionId = this.subSectionId;
        Integer sectionId = this.sectionId;
        int defaultZero = ReceptionFragment.defaultZero;
        // Only the fragment, label and list are null-checked and fail with an exception; the two
        // Integer ids may be null and are passed on as they are.
        Intrinsics.checkNotNullParameter(receptionFragment, "this$0");
        Intrinsics.checkNotNullParameter(label, "$label");
        Intrinsics.checkNotNullParameter(categoryList, "$categoryList");
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        Intent intent = new Intent(receptionFragment.requireContext(), ViewAllNavigationActivity.class);
        intent.putExtra("camefrom", ReceptionFragment.class.getSimpleName());
        intent.putExtra("TITLE", label);
        intent.putExtra("LOAD_FRAGMENT", "VIRTUAL_BOOTH");
        // The raw list is sent as a string array list, so its elements are expected to be Strings.
        intent.putStringArrayListExtra("CategoryList", categoryList);
        intent.putExtra("EVENT_SUB_SECTION_ID", subSectionId);
        intent.putExtra("EVENT_SECTION_ID", sectionId);
        receptionFragment.startActivity(intent);
    }
}
