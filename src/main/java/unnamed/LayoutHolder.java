/*
 * Inflates the layout a Builder describes, inserts it at index 0 of a parent, and applies the
 * builder's texts, click listeners, image resources and visibilities to views found by id. The
 * constructor runs init, so inflating, attaching and binding all happen in that order before it
 * returns. The builder must therefore be fully configured first. Subclasses supply a concrete
 * Builder type whose setters return that type for chaining.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class LayoutHolder<B extends LayoutHolder.Builder<?>> {

    /**
     * Kept for the holder's lifetime; init, bind and attachView read its context, layout, parent
     * and maps.
     */
    private B builder;
    // 根View（动态生成）
    private View rootView;

    /**
     * init runs inside this constructor. If a subclass overrides init, bind or attachView, that
     * subclass's own fields are still unset when they first run.
     */
    protected LayoutHolder(B builder) {
        this.builder = builder;
        this.init();
    }

    /**
     * 初始化布局
     */
    public void init() {
        // 从布局Xml生成RootView
        rootView = LayoutInflater.from(builder.context).inflate(builder.layoutId, builder.parent, false);
        // 添加RootView
        attachView(rootView, builder.parent);
        // 绑定数据和点击事件
        bind();
    }

    /**
     * 绑定数据和点击事件
     */
    public void bind() {
        // Bindings come from HashMaps, so ids are applied in no fixed order. Each text id is cast
        // to TextView before setText is called.
        for (Map.Entry<Integer, CharSequence> entree : builder.texts.entrySet()) {
            ((TextView) findView(entree.getKey())).setText(entree.getValue());
        }
        for (Map.Entry<Integer, View.OnClickListener> entree : builder.clickListeners.entrySet()) {
            findView(entree.getKey()).setOnClickListener(entree.getValue());
        }
        // Image ids that findView cannot resolve are skipped.
        for (Map.Entry<Integer, Integer> entree : builder.imageResources.entrySet()) {
            ImageView imageView = (ImageView) findView(entree.getKey());
            if (imageView != null) imageView.setImageResource(entree.getValue());
        }
        // Only VISIBLE (0), INVISIBLE and GONE are applied; any other stored value leaves the view
        // as inflated.
        for (Map.Entry<Integer, Integer> entree : builder.visibilities.entrySet()) {
            View view = findView(entree.getKey());
            if (entree.getValue() == 0) {
                view.setVisibility(View.VISIBLE);
            } else if (View.INVISIBLE == entree.getValue()) {
                view.setVisibility(View.INVISIBLE);
            } else if (View.GONE == entree.getValue()) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 查找RootView下的控件
     */
    public <T extends View> T findView(@IdRes int id) {
        // The cast is unchecked, so the caller's T decides the type, and a wrong T fails with
        // ClassCastException where the result is assigned.
        return (T) rootView.findViewById(id);
    }

    /**
     * 添加RootView
     */
    public void attachView(View view, ViewGroup parent) {
        // With no parent, the root goes into the first child of the activity's decor view, which
        // needs context to be an Activity. Index 0 puts it beneath the parent's existing children
        // in drawing order.
        if (builder.context == null) {
            return;
        }
        if (parent == null) {
            parent = (ViewGroup) ((ViewGroup) ((Activity) builder.context)
                    .getWindow()
                    .getDecorView()).getChildAt(0);
        }
        if (parent == null) return;
        parent.addView(view, 0);
    }

    /**
     * Records what to bind, keyed by view id. Repeating an id overwrites the earlier value, and
     * each setter returns this cast to B.
     */
    public static abstract class Builder<B extends Builder> {

        public Context context;
        public int layoutId;
        public ViewGroup parent;
        public Map<Integer, CharSequence> texts;
        public Map<Integer, View.OnClickListener> clickListeners;
        public Map<Integer, Integer> imageResources;
        public Map<Integer, Integer> visibilities;

        public Builder(Context context, int layoutId, ViewGroup parent) {
            this.context = context;
            this.layoutId = layoutId;
            this.parent = parent;
            this.texts = new HashMap<>();
            this.clickListeners = new HashMap<>();
            this.imageResources = new HashMap<>();
            this.visibilities = new HashMap<>();
        }

        public B setText(@IdRes int id, String text) {
            texts.put(id, text);
            return (B) this;
        }

        public B setClickListener(@IdRes int id, View.OnClickListener listener) {
            clickListeners.put(id, listener);
            return (B) this;
        }

        public B setImageResource(@IdRes int id, @DrawableRes int drawableId) {
            imageResources.put(id, drawableId);
            return (B) this;
        }

        public B setVisibility(@IdRes int id, int visibility) {
            visibilities.put(id, visibility);
            return (B) this;
        }

    }
}
