/*
 * BaseAdapter for a picture grid. getCount adds one trailing add cell while fewer than MAX
 * pictures are listed, and getView switches each recycled cell between a Glide-loaded picture and
 * that add cell by comparing its position with the list size.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.welravia.crops.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The ask-a-question form's picture grid: the chosen pictures, then a "+" cell (while fewer than
 * six are chosen) that calls the add listener.
 */
public class PictureAdapter extends BaseAdapter {

    public interface OnAddClickListener {
        void onAddClick();
    }

    private static final int MAX = 6;
    private final Context context;
    private final OnAddClickListener addListener;
    private List<LocalMedia> list = new ArrayList<>();

    public PictureAdapter(Context context, OnAddClickListener addListener) {
        this.context = context;
        this.addListener = addListener;
    }

    /**
     * Stores the caller's list reference without calling notifyDataSetChanged, so the grid changes
     * only once the caller refreshes it; a null list makes getCount throw.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // With 3 pictures this gives 4, and position 3 is the add cell; with 6 or more it is the
        // list size, so there is no add cell.
        return list.size() < MAX ? list.size() + 1 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_picture, parent, false);
        ImageView picture = view.findViewById(R.id.picture_iv);
        View add = view.findViewById(R.id.picture_add);
        boolean isAdd = position >= list.size();
        add.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        if (isAdd) {
            // A recycled picture cell may still have a Glide load aimed at this ImageView, so that
            // load is cancelled and the image cleared.
            Glide.with(context).clear(picture);
            picture.setImageDrawable(null);
            view.setOnClickListener(v -> addListener.onAddClick());
        } else {
            Glide.with(context).load(list.get(position).getPath()).into(picture);
            // Removes an add-cell listener left on a recycled view, so tapping a picture does
            // nothing.
            view.setOnClickListener(null);
        }
        return view;
    }
}
