/*
 * Holds public final references to every view of the game-cards layout: two player slots, each
 * with a circular image and a name, nine numbered RelativeLayouts, each paired with a rounded
 * image, and the header, play text, toolbar and root ConstraintLayout. The static inflate and bind
 * methods create or attach a binding for activity_game_cards. The non-deprecated methods fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call into
 * ViewDataBinding. The concrete subclass decides which inflated view goes into each field.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGameCardsBinding extends ViewDataBinding {
    /**
     * The fields are declared in the same sorted order as the constructor's parameters, and the
     * subclass must match that order argument for argument.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ImagePlayer1;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ImagePlayer2;
    @NonNull
    public final android.widget.TextView NamePlayer1;
    @NonNull
    public final android.widget.TextView NamePlayer2;
    /**
     * Each cardN RelativeLayout is paired by number with cardNImage, and the nine pairs from card1
     * to card9 run in numeric order through the fields, the parameters and the assignments.
     */
    @NonNull
    public final android.widget.RelativeLayout card1;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView card1Image;
    @NonNull
    public final android.widget.RelativeLayout card2;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView card2Image;
    @NonNull
    public final android.widget.RelativeLayout card3;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView card3Image;
    @NonNull
    public final android.widget.RelativeLayout card4;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView card4Image;
    @NonNull
    public final android.widget.RelativeLayout card5;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView card5Image;
    @NonNull
    public final android.widget.RelativeLayout card6;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView card6Image;
    @NonNull
    public final android.widget.RelativeLayout card7;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView card7Image;
    @NonNull
    public final android.widget.RelativeLayout card8;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView card8Image;
    @NonNull
    public final android.widget.RelativeLayout card9;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView card9Image;
    /**
     * gameScreen receives slot 0 of the mapped array, which is the layout's root view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gameScreen;
    @NonNull
    public final android.widget.LinearLayout header;
    @NonNull
    public final android.widget.TextView play;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Twenty-six views come in a fixed order: the four player views, then the eighteen views of
     * the nine card pairs, then gameScreen, header, play and toolbar, which gives 4 + 18 + 4 = 26.
     * Two arguments of the same type passed in swapped positions would still compile but would
     * bind the wrong views.
     */
    public ActivityGameCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ImagePlayer1
        , de.hdodenhof.circleimageview.CircleImageView ImagePlayer2
        , android.widget.TextView NamePlayer1
        , android.widget.TextView NamePlayer2
        , android.widget.RelativeLayout card1
        , com.makeramen.roundedimageview.RoundedImageView card1Image
        , android.widget.RelativeLayout card2
        , com.makeramen.roundedimageview.RoundedImageView card2Image
        , android.widget.RelativeLayout card3
        , com.makeramen.roundedimageview.RoundedImageView card3Image
        , android.widget.RelativeLayout card4
        , com.makeramen.roundedimageview.RoundedImageView card4Image
        , android.widget.RelativeLayout card5
        , com.makeramen.roundedimageview.RoundedImageView card5Image
        , android.widget.RelativeLayout card6
        , com.makeramen.roundedimageview.RoundedImageView card6Image
        , android.widget.RelativeLayout card7
        , com.makeramen.roundedimageview.RoundedImageView card7Image
        , android.widget.RelativeLayout card8
        , com.makeramen.roundedimageview.RoundedImageView card8Image
        , android.widget.RelativeLayout card9
        , com.makeramen.roundedimageview.RoundedImageView card9Image
        , androidx.constraintlayout.widget.ConstraintLayout gameScreen
        , android.widget.LinearLayout header
        , android.widget.TextView play
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // super must run first; after it, each parameter is stored unchanged in the field of the
        // same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.ImagePlayer1 = ImagePlayer1;
        this.ImagePlayer2 = ImagePlayer2;
        this.NamePlayer1 = NamePlayer1;
        this.NamePlayer2 = NamePlayer2;
        this.card1 = card1;
        this.card1Image = card1Image;
        this.card2 = card2;
        this.card2Image = card2Image;
        this.card3 = card3;
        this.card3Image = card3Image;
        this.card4 = card4;
        this.card4Image = card4Image;
        this.card5 = card5;
        this.card5Image = card5Image;
        this.card6 = card6;
        this.card6Image = card6Image;
        this.card7 = card7;
        this.card7Image = card7Image;
        this.card8 = card8;
        this.card8Image = card8Image;
        this.card9 = card9;
        this.card9Image = card9Image;
        this.gameScreen = gameScreen;
        this.header = header;
        this.play = play;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds getRoot() to
     * it.
     */
    public static ActivityGameCardsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGameCardsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityGameCardsBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_game_cards, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root's layout_ attributes are not resolved against any
     * parent.
     */
    public static ActivityGameCardsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGameCardsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityGameCardsBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_game_cards, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_game_cards; the cast assumes the
     * binding returned for that layout id is of this type.
     */
    public static ActivityGameCardsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGameCardsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityGameCardsBinding)bind(component, view, kmai.play_games.earn_money_online.R.layout.activity_game_cards);
    }
}
