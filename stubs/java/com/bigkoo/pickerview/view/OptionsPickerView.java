// Stand-in for Android-PickerView (not served): OptionsPickerView, a bottom dialog with one or two linked option lists and cancel/confirm.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This stub always shows the picker in a Dialog, which the tests find through ShadowDialog. The
 * library, by default, attaches its picker view to the activity window and uses a dialog only when
 * set to.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final View.OnClickListener cancelListener;
    private final int submitColor;
    private final int cancelColor;
    private final int textSize;

    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private int option1;
    private int option2;
    private Dialog dialog;
    private ListView list1;
    private ListView list2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, View.OnClickListener cancelListener,
                             int submitColor, int cancelColor, int textSize) {
        this.context = context;
        this.listener = listener;
        this.cancelListener = cancelListener;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
        this.textSize = textSize;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    /** Two linked lists: options2Items.get(i) holds the choices under options1Items.get(i). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        option1 = 0;
        option2 = 0;
        if (dialog != null) fillLists();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        if (dialog == null) createDialog();
        fillLists();
        dialog.show();
    }

    private void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private void createDialog() {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button("取消", cancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) cancelListener.onClick(v);
                dismiss();
            }
        });
        TextView submit = button("确定", submitColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOptionsSelect(option1, option2, 0, v);
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * dp)));
        LinearLayout lists = new LinearLayout(context);
        // Two plain ListViews, chosen by tapping, stand in for the library's scrolling wheels, and
        // there is no third list.
        list1 = list();
        list2 = list();
        lists.addView(list1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        lists.addView(list2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (220 * dp)));
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                option1 = position;
                option2 = 0;
                fillList2();
            }
        });
        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                option2 = position;
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text, int color) {
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, 0, pad, 0);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return tv;
    }

    private ListView list() {
        ListView lv = new ListView(context);
        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        return lv;
    }

    private void fillLists() {
        fill(list1, options1Items, option1);
        fillList2();
    }

    private void fillList2() {
        List<T> items = options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null;
        list2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        fill(list2, items == null ? Collections.<T>emptyList() : items, option2);
    }

    private void fill(ListView lv, List<T> items, int checked) {
        List<String> texts = new ArrayList<>();
        for (T item : items) texts.add(textOf(item));
        lv.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                return tv;
            }
        });
        if (checked < texts.size()) {
            lv.setItemChecked(checked, true);
            lv.setSelection(checked);
        }
    }

    /** The item's getPickerViewText() if it has one, else toString(). */
    private static String textOf(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }
}
