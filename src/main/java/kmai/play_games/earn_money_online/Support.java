/*
 * Support chat screen: on open it fetches past messages from the server and draws them as bubbles
 * in a vertical layout, then lets the user send new ones. A send adds the user's bubble at once in
 * a waiting state, and the server reply updates that same bubble. The isSending flag lets only one
 * send run at a time, which also keeps msgView, dateView and imageView pointing at the pending
 * bubble. Each change to the list scrolls to the bottom through a delayed runnable on handler.
 */
package kmai.play_games.earn_money_online;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import kmai.play_games.earn_money_online.adsCode.MyAds;
import kmai.play_games.earn_money_online.model.Basic;
import kmai.play_games.earn_money_online.model.SupportData;
import kmai.play_games.earn_money_online.model.SupportMessage;
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Support extends AppCompatActivity {

    private Dialog conDiag;

    private EditText editText;
    private LinearLayout listView;
    private ScrollView scrollView;
    private LayoutInflater inflater;
    /**
     * True from the start of a send until its callback runs; a second send during that time is
     * ignored.
     */
    private boolean isSending;
    /**
     * Views of the most recently sent bubble, which the send callback updates.
     */
    private TextView dateView,msgView;
    private ImageView imageView;

    private Runnable runnable;
    private Handler handler;

    String token;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support);

        // The token from the saved connection is passed with both the fetch and the send requests.
        token = MyApp.sessionManager.getConnect().getToken();

        ((TextView) findViewById(R.id.support_titleView)).setText("Online Support");

        editText = findViewById(R.id.support_inputView);
        editText.setHint("Write here...");

        listView = findViewById(R.id.support_listView);
        scrollView = findViewById(R.id.support_scroll);

        inflater = LayoutInflater.from(this);

        // Retrofit delivers the reply on the main thread only after onCreate returns, so handler
        // below is already set when initList calls scrollDown.
        getSupportMessages();

        findViewById(R.id.support_send_btn).setOnClickListener(view -> {
            String str = editText.getText().toString();
            // Empty input is ignored silently, and shorter input shows a toast: a 19-character
            // message is refused and a 20-character one is sent.
            if (str.isEmpty()) return;
            if (str.length() < 20){
                Toast.makeText(this, "Message is very short!", Toast.LENGTH_LONG).show();
                return;
            }
            sendSupportMessages(str);
        });

        findViewById(R.id.support_close).setOnClickListener(view -> {
            MyAds.ShowInterDialogAd(Support.this);
            finish();
        });

        handler = new Handler();
        // fullScroll(FOCUS_DOWN) moves the scroll view to the bottom, where the newest bubble is.
        runnable = () -> scrollView.fullScroll(View.FOCUS_DOWN);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MyAds.ShowInterDialogAd(Support.this);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes any scroll still waiting so it does not run after the activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    void getSupportMessages(){

        RetrofitBuilder.create().getSupportMessages(token).enqueue(new Callback<SupportData>() {
            @Override
            public void onResponse(@NonNull Call<SupportData> call, @NonNull Response<SupportData> response) {
                if (response.code() == 200){
                    SupportData supportData = response.body();
                    // Status 0, a non-200 code and a network failure all show the same toast and
                    // leave the list untouched.
                    if (supportData.getStatus() == 0){
                        Toast.makeText(Support.this, "Server Error", Toast.LENGTH_SHORT).show();
                    }else{
                        initList(supportData.getMessages());
                    }
                }else {
                    Toast.makeText(Support.this, "Server Error", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(@NonNull Call<SupportData> call, @NonNull Throwable t) {
                Toast.makeText(Support.this, "Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    void sendSupportMessages(String message){

        if (isSending) return;
        isSending = true;

        editText.setText("");

        View view = inflater.inflate(R.layout.support_y,null);
        msgView = view.findViewById(R.id.support_msgView);
        msgView.setText(message);

        dateView = view.findViewById(R.id.support_dateView);
        imageView = view.findViewById(R.id.support_statusView);

        // The bubble shows a loading icon and "Please Wait..." until the callback replaces them.
        imageView.setImageResource(R.drawable.loading);
        dateView.setText("Please Wait...");

        listView.addView(view);
        scrollDown();

        RetrofitBuilder.create().sendSupportMessages(token, message).enqueue(new Callback<Basic>() {
            @Override
            public void onResponse(@NonNull Call<Basic> call, @NonNull Response<Basic> response) {
                if (response.code() == 200){
                    Basic basic = response.body();
                    // On status 0 the bubble becomes a failure note, with the server's message
                    // replacing the user's text in grey italics. Otherwise the server's message
                    // goes into the date line and the icon changes to sent.
                    if (basic.getStatus() == 0){
                        isSending = false;

                        imageView.setImageResource(R.drawable.ic_error);
                        dateView.setText("Failed");
                        msgView.setText(basic.getMessage());
                        msgView.setTextColor(Color.GRAY);
                        msgView.setTypeface(msgView.getTypeface(), Typeface.ITALIC);
                    }else {
                        imageView.setImageResource(R.drawable.ic_sent);
                        dateView.setText(basic.getMessage());
                        isSending = false;
                    }
                }else {
                    // A non-200 code or a failure only clears isSending and shows a toast; the
                    // bubble keeps its waiting icon and text.
                    isSending = false;
                    Toast.makeText(Support.this, "Server Error", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(@NonNull Call<Basic> call, @NonNull Throwable t) {
                isSending = false;
                Toast.makeText(Support.this, "Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void initList(ArrayList<SupportMessage> list){
        // Clearing first means a reload replaces every bubble, including ones added by earlier
        // sends.
        listView.removeAllViews();
        // An empty history shows a single staff-style greeting bubble instead.
        if (list.isEmpty()){
            View view = inflater.inflate(R.layout.support_a,null);
            TextView dateText,msgText;
            dateText = view.findViewById(R.id.support_dateView);
            msgText = view.findViewById(R.id.support_msgView);
            dateText.setText("Hello");
            msgText.setText("Type your message in detail. Our support staff will reply you soon.");
            listView.addView(view);
        }else {
            for (int i = 0; i < list.size(); i++){
                View view;
                // Staff messages use the support_a layout, and the user's own use support_y, the
                // same layout that sendSupportMessages uses.
                if (list.get(i).getIsStaff()){
                    view = inflater.inflate(R.layout.support_a,null);
                }else {
                    view = inflater.inflate(R.layout.support_y,null);
                }
                TextView dateText,msgText;
                dateText = view.findViewById(R.id.support_dateView);
                msgText = view.findViewById(R.id.support_msgView);

                dateText.setText(list.get(i).getDate());
                msgText.setText(list.get(i).getMessage());

                listView.addView(view);
            }
        }
        scrollDown();
    }

    private void scrollDown(){
        // Posting with a 200 ms delay lets the views added just before be laid out first, so the
        // scroll to the bottom includes them; each call queues another scroll.
        handler.postDelayed(runnable,200);
    }
}
