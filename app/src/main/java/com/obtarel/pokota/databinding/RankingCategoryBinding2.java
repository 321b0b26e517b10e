/*
 * Base binding that holds a ranking category for subclasses to render; it declares no views and
 * leaves storing and rebinding to each setRankingCategory implementation.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.obtarel.pokota.entity.RankingCategory;

public abstract class RankingCategoryBinding2 extends ViewDataBinding {

    protected RankingCategory rankingCategory;

    protected RankingCategoryBinding2(DataBindingComponent bindingComponent,
                                      View root,
                                      int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setRankingCategory(RankingCategory rankingCategory);

}
