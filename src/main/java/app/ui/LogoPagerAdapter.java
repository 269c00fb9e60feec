/*
 * Supplies the pages of a ViewPager, one logo page per EventDataItem. Each page is inflated from a
 * layout whose root must be a LinearLayout, because destroyItem and isViewFromObject cast the page
 * to LinearLayout. The logo address is built from the shared image base URL, a "logo/" path, the
 * event id, "/300/" and the item's image file name. Glide loads it with every disk cache strategy
 * enabled, and the title text is hidden on every page.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritra.cxfssummit.R;
import com.torritra.di.Store;
import com.torritra.models.statecall.EventDataItem;

import config.EventConfig;
import texts.StatementBinder;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public final class LogoPagerAdapter extends PagerAdapter {

    /**
     * The list is kept by reference, so the caller must call notifyDataSetChanged after changing
     * it for getCount to stay in step with the pages.
     */
    public List<EventDataItem> items;
    public LayoutInflater inflater;

    public LogoPagerAdapter(Activity activity, List<EventDataItem> list) {
        super();
        this.items = list;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((LinearLayout) obj);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View inflate = this.inflater.inflate(R.layout.single_layout_logo_viewpager, viewGroup, false);

        // For a null item the page is inflated and returned but never added to viewGroup, so it
        // shows nothing.
        if (items.get(i) != null) {
            TextView textView2 = inflate.findViewById(R.id.txtTitle);
            ImageView imageView = inflate.findViewById(R.id.imgLogo);

            String imgName = "";

            // A null or empty file name leaves imgName empty, so the address ends right after the
            // "/300/" part.
            if (items.get(i).getImgFileName() != null && !items.get(i).getImgFileName().equals("")) {
                imgName = items.get(i).getImgFileName();
            }

            String imgUrl = StatementBinder.buildString(new StringBuilder().append(Store.imageBaseUrl).append("logo/"), EventConfig.eventId, "/300/", imgName);

            Context context2 = imageView.getContext();
            // No load is started when the image view has no context.
            if (context2 != null) {
                if (imgUrl != null) {
                    com.bumptech.glide.Glide.with(context2).load(imgUrl)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
                }
            }

            textView2.setVisibility(View.GONE);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the logo does nothing.
                }
            });

            viewGroup.addView(inflate);
        }
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Pages are matched by identity, since instantiateItem returns the page view itself as the
        // key.
        return view == ((LinearLayout) obj);
    }
}
