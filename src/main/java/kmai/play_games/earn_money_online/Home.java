/*
 * Main screen after sign-in: a toolbar with a navigation drawer, a bottom bar that swaps five
 * fragments into one container, and a one-time registration of a notification token with the
 * server. Drawer items only store a pending intent and close the drawer; the drawer listener
 * starts that intent once closing finishes. Bottom bar item ids equal indexes into fragments, and
 * changeFrag replaces the container's fragment. Back must be pressed twice within two seconds to
 * finish. The session token read in onCreate is kept in a static field and used for the server
 * call.
 */
package kmai.play_games.earn_money_online;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kmai.play_games.earn_money_online.activity.ActivityDailyWithdraw;
import kmai.play_games.earn_money_online.activity.ActivityLuckyWithdraw;
import kmai.play_games.earn_money_online.activity.ActivityQuestionAnswer;
import kmai.play_games.earn_money_online.frags.FragInvite;
import kmai.play_games.earn_money_online.frags.FragMain;
import kmai.play_games.earn_money_online.frags.FragPrizePool;
import kmai.play_games.earn_money_online.frags.FragProfile;
import kmai.play_games.earn_money_online.frags.FragRanks;
import kmai.play_games.earn_money_online.model.Basic;
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Home extends AppCompatActivity {

    private DrawerLayout drawerLayout;
    private LinearLayout homeFrame;

    /**
     * Pending destination chosen in the drawer; set by an item click, then consumed and cleared in
     * onDrawerClosed.
     */
    private Intent drawerIntent;
    public static int requestCode;
    /**
     * Selects how drawerIntent is started: 1 goes through activityForResult, any other value
     * through startActivity.
     */
    private int intentType;
    public static ActivityResultLauncher<Intent> activityForResult;

    private Toolbar toolbar;
    private BottomNavigationView bottomNav;
    /**
     * Index i holds the fragment for bottom bar item id i, so the order must match the menu items
     * added in onCreate.
     */
    public Fragment[] fragments;

    public static String token;

    public static String[] notification_permissions_33 = {
            Manifest.permission.POST_NOTIFICATIONS
    };

    @SuppressLint({"SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        // Read once here; setNotification sends this stored copy.
        token = MyApp.sessionManager.getConnect().getToken();

        drawerLayout = findViewById(R.id.drawerLayout);
        homeFrame = findViewById(R.id.homeFrame);

        toolbar = findViewById(R.id.home_toolBar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.open,R.string.close
        ){
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Moves the content along with the drawer; with a 300 px drawer half open (offset
                // 0.5) the content shifts 150 px right.
                homeFrame.setTranslationX(slideOffset * drawerView.getWidth());
                // Keeps the drawer drawn above the translated content.
                drawerLayout.bringChildToFront(drawerView);
                drawerLayout.requestLayout();
                // A transparent scrim leaves the shifted content undimmed while the drawer slides.
                drawerLayout.setScrimColor(Color.TRANSPARENT);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Starting the activity here, after the close has finished, lets the drawer
                // animate shut first. Clearing drawerIntent afterwards means a later close by
                // swipe or tap outside starts nothing.
                if (drawerIntent != null){
                    if (intentType == 1){
                        // Stored before launching, so requestCode already reads 96 when any result
                        // for this launch comes back.
                        requestCode = 96;
                        activityForResult.launch(drawerIntent);
                    }else{
                        startActivity(drawerIntent);
                    }
                    drawerIntent = null;
                }
            }
        };

        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        fragments = new Fragment[]{ new FragMain(), new FragPrizePool(), new FragInvite(),new FragRanks(), new FragProfile() };

        bottomNav = findViewById(R.id.home_bottomNav);
        // Item ids 0 to 4 match the indexes in fragments; the listener below relies on that.
        bottomNav.getMenu().add(0,0,0,"Home").setIcon(R.drawable.ic_home);
        bottomNav.getMenu().add(0,1,0,"Prize").setIcon(R.drawable.ic_offer);
        bottomNav.getMenu().add(0,2,0,"Invite").setIcon(R.drawable.ic_person_add);
        bottomNav.getMenu().add(0,3,0,"Ranks").setIcon(R.drawable.ic_ranking);
        bottomNav.getMenu().add(0,4,0,"Profile").setIcon(R.drawable.ic_profile);

        bottomNav.setOnItemSelectedListener(item -> {
            int pos = item.getItemId();
            // Ids outside the array return false, so that item is not shown as selected.
            if (pos < fragments.length){
                changeFrag(pos);
                return true;
            }
            return false;
        });

        // Runs after the listener is attached, so it calls changeFrag(0) and the first fragment is
        // shown on start.
        bottomNav.setSelectedItemId(0);

        findViewById(R.id.drawer_go_faq).setOnClickListener(view -> {
            // Every drawer handler in onCreate sets intentType to 0, so each destination opens
            // through startActivity once the drawer has closed.
            intentType = 0;
            drawerIntent = new Intent(this, ActivityQuestionAnswer.class);
            drawerLayout.closeDrawer(GravityCompat.START);
        });

        findViewById(R.id.drawer_go_hist).setOnClickListener(view -> {
            intentType = 0;
            drawerIntent = new Intent(this, History.class);
            drawerLayout.closeDrawer(GravityCompat.START);
        });

        findViewById(R.id.drawer_go_support).setOnClickListener(view -> {
            intentType = 0;
            drawerIntent = new Intent(this, Support.class);
            drawerLayout.closeDrawer(GravityCompat.START);
        });

        findViewById(R.id.drawer_go_lucky_withdraw).setOnClickListener(view -> {
            intentType = 0;
            drawerIntent = new Intent(this, ActivityLuckyWithdraw.class);
            drawerLayout.closeDrawer(GravityCompat.START);
        });

        findViewById(R.id.drawer_go_daily_withdraw).setOnClickListener(view -> {
            intentType = 0;
            drawerIntent = new Intent(this, ActivityDailyWithdraw.class);
            drawerLayout.closeDrawer(GravityCompat.START);
        });

        findViewById(R.id.drawer_go_whitepaper).setOnClickListener(view -> {
            intentType = 0;
            drawerIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tokensite.example"));
            drawerLayout.closeDrawer(GravityCompat.START);
        });

        findViewById(R.id.drawer_go_videos).setOnClickListener(view -> {
            intentType = 0;
            drawerIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://appsite.example/videos"));
            drawerLayout.closeDrawer(GravityCompat.START);
        });

        notificationToken = MyApp.sessionManager.getStringValue("notificationToken");

        // The value "abc" marks that no token is stored; the registration check further down skips
        // the server call while it holds.
        if(notificationToken == null){
            notificationToken = "abc";   // set default token if token not available
        }
        // Defaulting the flag to "No" means the equals call in the registration check is never
        // made on null.
        if(MyApp.sessionManager.getStringValue("notificationTokenRegistered") == null){
            MyApp.sessionManager.saveStringValue("notificationTokenRegistered", "No");
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request; 131 is the request code passed back to onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, notification_permissions_33, 131);
            }
        }

        // press back twice to close the app
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The first press arms backClick and shows the toast, and a second press within
                // 2000 ms finishes. For example, presses at 0 s and 1.5 s close the screen, while
                // a second press at 2.5 s only shows the toast again.
                if (backClick){
                    finish();
                }else{
                    backClick = true;
                    // The toast is built once and reused, so onStop cancels the same instance that
                    // was shown.
                    if (exitToast == null){
                        exitToast = Toast.makeText(Home.this, "Click Again To Close App", Toast.LENGTH_SHORT);
                    }
                    exitToast.show();
                    new Handler().postDelayed(() -> backClick = false,2000);
                }
            }
        });

        // Registers only when a real token exists and it has not been registered yet; after a
        // success the flag is "Yes", and later launches skip this.
        if(!notificationToken.equals("abc") && !MyApp.sessionManager.getStringValue("notificationTokenRegistered").equals("Yes")){
            setNotification();
        }

    }

    /**
     * Set by the first back press and reset by the delayed runnable two seconds later.
     */
    boolean backClick = false;
    private Toast exitToast;

    public void setNotification() {

        // Only an HTTP 200 with status 1 stores the returned message as the token and marks it
        // registered. Any other response or a failure changes nothing, so the flag stays as it was
        // and the check in onCreate tries again on the next launch.
        RetrofitBuilder.create().setNotification(token, notificationToken).enqueue(new Callback<Basic>() {
            @Override
            public void onResponse(@NonNull Call<Basic> call, @NonNull Response<Basic> response) {
                if (response.code() == 200){
                    Basic basic = response.body();
                    if (basic.getStatus() == 1){
                        MyApp.sessionManager.saveStringValue("notificationToken", basic.getMessage());
                        MyApp.sessionManager.saveStringValue("notificationTokenRegistered", "Yes");
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<Basic> call, @NonNull Throwable t) {

            }
        });
    }


    /**
     * Only forwards to super; the screen carries on whether or not notifications were granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    String notificationToken;

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the exit toast so it does not stay on screen after the activity is hidden.
        if (exitToast != null){
            exitToast.cancel();
        }
    }




    /**
     * Starts at -1 so the first changeFrag call always goes ahead.
     */
    private int cussPos = -1;
    public void changeFrag(int pos){

        // Reselecting the current position returns early and keeps the existing fragment rather
        // than replacing it with itself.
        if (cussPos == pos) return;

        cussPos = pos;

        toolbar.setVisibility(View.VISIBLE);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is tagged with its position as text, for example "2" for the Invite
        // fragment.
        transaction.replace(
                R.id.home_frameLayout,
                fragments[pos],
                String.valueOf(pos)
        );
        transaction.commit();
    }

    /**
     * Selecting the id runs the bottom bar listener, which calls changeFrag, so the tab highlight
     * and the shown fragment change together.
     */
    public void changeTab(int i){
        bottomNav.setSelectedItemId(i);
    }

    /**
     * Opens the start-side drawer; picking an item in it closes it again, and onDrawerClosed then
     * starts that item's screen.
     */
    public void openDrawer(){
        drawerLayout.openDrawer(GravityCompat.START);
    }
}
