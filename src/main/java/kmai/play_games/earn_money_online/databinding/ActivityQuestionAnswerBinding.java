package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

/**
 * Binding for the question/answer screen: the faq WebView, a progress bar and the included balance
 * binding.
 */
public abstract class ActivityQuestionAnswerBinding extends ViewDataBinding {
  @NonNull
  public final WebView faq;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ViewUserBalanceBinding userBalanceView;

  /**
   * Order is faq, progress, then the balance binding. The subclass casts slots 3, 2 and 1 in that
   * order.
   */
  protected ActivityQuestionAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView faq, ProgressBar progress,
      ViewUserBalanceBinding userBalanceView) {
    // The subclass passes 1 local field, for the included balance binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.faq = faq;
    this.progress = progress;
    this.userBalanceView = userBalanceView;
  }

  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used for layout parameters, and the views are added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingComponent} class as type instead
   */
  @Deprecated
  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionAnswerBinding>inflateInternal(inflater, R.layout.activity_question_answer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingComponent} class as type instead
   */
  @Deprecated
  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionAnswerBinding>inflateInternal(inflater, R.layout.activity_question_answer, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_question_answer.
   */
  public static ActivityQuestionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingComponent} class as type instead
   */
  @Deprecated
  public static ActivityQuestionAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id resolves to this binding type.
    return (ActivityQuestionAnswerBinding)bind(component, view, R.layout.activity_question_answer);
  }
}
