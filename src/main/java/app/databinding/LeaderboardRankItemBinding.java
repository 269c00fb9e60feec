package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;

/** Views of layout/leaderboard_rank_item.xml; LeaderboardRankItemBindingImpl binds them. */
public abstract class LeaderboardRankItemBinding extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;

    protected LeaderboardRankItemBinding(Object bindingComponent, View root, LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public static LeaderboardRankItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.leaderboard_rank_item, parent, attachToParent);
    }

    public static LeaderboardRankItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LeaderboardRankItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
