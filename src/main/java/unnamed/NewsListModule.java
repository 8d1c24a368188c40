/*
 * Keeps the NewsListContract.View given at construction, creates an empty news list, and builds a
 * NewsListAdapter from a list. It also passes a NewsListModel through as the contract's Model. All
 * of these bindings are marked FragmentScope.
 */
package unnamed;

import com.welravia.crops.R;
import com.welravia.crops.mvp.model.NewsListModel;
import com.welravia.crops.mvp.model.entity.NewsInfo;
import com.welravia.crops.mvp.ui.adapter.NewsListAdapter;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

//构建NewsListModule时,将NewsListContract.View的实现类传进来,这样提供View的实现类
public class NewsListModule {

    private NewsListContract.View view;

    /**
     * 构建NewsListModule时,将NewsListContract.View的实现类传进来,这样提供View的实现类
     */
    public NewsListModule(NewsListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    NewsListContract.View provideView() {
        return this.view;
    }

    @FragmentScope
    List<NewsInfo> provideData() {
        // Returns a new empty list on each call. The adapter below is built from whatever list is
        // passed in.
        return new ArrayList<>();
    }

    @FragmentScope
    NewsListAdapter provideAdapter(List<NewsInfo> list){
        return new NewsListAdapter(R.layout.item_news,list);
    }

    @FragmentScope
    NewsListContract.Model provideModel(NewsListModel model) {
        return model;
    }


}
