/*
 * Connects the activity_question_answer views to the abstract binding using a four-slot array: the
 * root LinearLayout, the included balance binding, a progress bar and the faq WebView. The
 * constructor registers the nested binding and invalidates everything. onFieldChange turns a
 * whole-object change in the nested binding into bit 0x1. executeBindings clears the flags under
 * the lock and then forwards the pass to the nested binding.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityQuestionAnswerBindingImpl extends ActivityQuestionAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root, slot 1 is the include, and slots 2 and 3 come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_user_balance"},
            new int[] {1},
            new int[] {kmai.play_games.earn_money_online.R.layout.view_user_balance});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.progress, 2);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.faq, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuestionAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: faq comes from slot 3, progress
        // from slot 2 and userBalanceView from slot 1.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (kmai.play_games.earn_money_online.databinding.ViewUserBalanceBinding) bindings[1]
            );
        // The root is a LinearLayout, and its mapping tag is cleared here before setRootTag stores
        // this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.userBalanceView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits with a single full-rebind bit, and the
                // child is invalidated alongside.
                mDirtyFlags = 0x2L;
        }
        userBalanceView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings is
        // what pushes it through.
        if (userBalanceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, so both layouts share one lifecycle owner.
        userBalanceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserBalanceView((kmai.play_games.earn_money_online.databinding.ViewUserBalanceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBalanceView(kmai.play_games.earn_money_online.databinding.ViewUserBalanceBinding UserBalanceView, int fieldId) {
        // A change with any field id other than 0 is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after the flags are cleared, since this layout
        // binds no expressions of its own.
        executeBindingsOn(userBalanceView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBalanceView
        flag 1 (0x2L): null
    flag mapping end*/
}
