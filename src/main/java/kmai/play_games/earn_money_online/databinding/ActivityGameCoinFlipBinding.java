/*
 * Exposes each view of the coin-flip layout as a public final field: two player images and names,
 * a coin image, a sides layout, front and back entries that each carry a text, the header, play
 * text, toolbar and the root gameScreen. The static inflate and bind methods create the binding
 * for activity_game_coin_flip. The non-deprecated methods supply DataBindingUtil's default
 * component and defer to the deprecated overloads, which do the work through ViewDataBinding. A
 * concrete subclass fills the fields from the inflated tree.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGameCoinFlipBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ImagePlayer1;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ImagePlayer2;
    @NonNull
    public final android.widget.TextView NamePlayer1;
    @NonNull
    public final android.widget.TextView NamePlayer2;
    /**
     * backSide and frontSide are LinearLayouts, and each is paired with its own TextView field,
     * backSideText or frontSideText.
     */
    @NonNull
    public final android.widget.LinearLayout backSide;
    @NonNull
    public final android.widget.TextView backSideText;
    @NonNull
    public final android.widget.ImageView coinImage;
    @NonNull
    public final android.widget.LinearLayout frontSide;
    @NonNull
    public final android.widget.TextView frontSideText;
    /**
     * gameScreen receives the root view, which is slot 0 in the subclass's mapped array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gameScreen;
    @NonNull
    public final android.widget.LinearLayout header;
    @NonNull
    public final android.widget.TextView play;
    @NonNull
    public final android.widget.LinearLayout sidesLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Fourteen views are taken in sorted field order. Four LinearLayouts (backSide, frontSide,
     * header, sidesLayout) and five TextViews share types, so swapping two of the same type still
     * compiles but binds the wrong view.
     */
    public ActivityGameCoinFlipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ImagePlayer1
        , de.hdodenhof.circleimageview.CircleImageView ImagePlayer2
        , android.widget.TextView NamePlayer1
        , android.widget.TextView NamePlayer2
        , android.widget.LinearLayout backSide
        , android.widget.TextView backSideText
        , android.widget.ImageView coinImage
        , android.widget.LinearLayout frontSide
        , android.widget.TextView frontSideText
        , androidx.constraintlayout.widget.ConstraintLayout gameScreen
        , android.widget.LinearLayout header
        , android.widget.TextView play
        , android.widget.LinearLayout sidesLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // super runs first; each parameter is then stored unchanged in its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ImagePlayer1 = ImagePlayer1;
        this.ImagePlayer2 = ImagePlayer2;
        this.NamePlayer1 = NamePlayer1;
        this.NamePlayer2 = NamePlayer2;
        this.backSide = backSide;
        this.backSideText = backSideText;
        this.coinImage = coinImage;
        this.frontSide = frontSide;
        this.frontSideText = frontSideText;
        this.gameScreen = gameScreen;
        this.header = header;
        this.play = play;
        this.sidesLayout = sidesLayout;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is false, root only provides layout params and the caller must add
     * getRoot() to it.
     */
    public static ActivityGameCoinFlipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGameCoinFlipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityGameCoinFlipBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_game_coin_flip, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved.
     */
    public static ActivityGameCoinFlipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGameCoinFlipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityGameCoinFlipBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_game_coin_flip, null, false, component);
    }
    /**
     * The view must come from activity_game_coin_flip, because the lookup uses that layout id and
     * the result is cast to this type.
     */
    public static ActivityGameCoinFlipBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGameCoinFlipBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityGameCoinFlipBinding)bind(component, view, kmai.play_games.earn_money_online.R.layout.activity_game_coin_flip);
    }
}
