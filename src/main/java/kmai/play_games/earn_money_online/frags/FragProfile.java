/*
 * Shows the signed-in user's profile from the session's Connect object and lets the user redeem a
 * special code, enter a referral code and upload a new avatar. onCreateView caches the activity,
 * the session token and a loading dialog, then initListeners fills the views and wires the
 * buttons. Each code submission hides its form behind a progress view and calls the server through
 * RetrofitBuilder. On success it writes the changed fields back with saveConnect, so later screens
 * read the new values. For avatars, the media picker result goes to getInfo, which copies and
 * checks the file, and avatarChange uploads it with the same token.
 */
package kmai.play_games.earn_money_online.frags;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import kmai.play_games.earn_money_online.MyApp;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.databinding.FragProfileBinding;
import kmai.play_games.earn_money_online.helper.Misc;
import kmai.play_games.earn_money_online.model.Basic;
import kmai.play_games.earn_money_online.model.Connect;
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragProfile extends Fragment {
    FragProfileBinding binding;
    Activity context;
    Dialog progressDialog;
    String token;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        binding = FragProfileBinding.inflate(inflater, container, false);
        // The token is read once per view creation, and every request this fragment makes sends
        // this cached value.
        token = MyApp.sessionManager.getConnect().getToken();
        progressDialog = Misc.loadingDiag(context);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Dismisses the loading dialog if an avatar upload is still showing it, so the dialog does
        // not outlive the fragment.
        if (progressDialog.isShowing()) progressDialog.dismiss();
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    void initListeners() {
        // The avatar URL comes from the session, and the logo drawable is shown while Picasso
        // loads it.
        Picasso.get()
                .load(MyApp.sessionManager.getConnect().getAvatar())
                .placeholder(R.drawable.logo)
                .into(binding.avatar);

        // The user value serves as the referral code: it is shown in myCode and copied by the
        // click listener below.
        String user = MyApp.sessionManager.getConnect().getUser();
        binding.name.setText(MyApp.sessionManager.getConnect().getName());
        binding.email.setText(MyApp.sessionManager.getConnect().getEmail());
        binding.country.setText(MyApp.sessionManager.getConnect().getCountry());
        binding.invitedBy.setText(MyApp.sessionManager.getConnect().getInvitedBy());
        binding.myCode.setText(user);
        binding.activeUsers.setText(MyApp.sessionManager.getConnect().getActiveUsers());
        binding.referralUsers.setText(MyApp.sessionManager.getConnect().getReferralUsers());

        // The special-code form is shown only when the session flag equals 1. Any other value
        // hides it and leaves its button without a listener. Blank input is ignored rather than
        // sent.
        if (MyApp.sessionManager.getConnect().getSpecialCode() == 1) {
            binding.specialCodeHolder.setVisibility(View.VISIBLE);
            binding.codeBtnSpecial.setOnClickListener(v -> {
                String code = binding.codeInputSpecial.getText().toString();
                if (code.isEmpty()) return;
                addSpecialCode(code);
            });
        } else {
            binding.specialCodeHolder.setVisibility(View.GONE);
        }

        // The linked-accounts section opens only when the first account value is non-empty. The
        // other three rows are checked only inside this branch, so they are never revealed when
        // that first value is empty, even if they are set.
        if (!MyApp.sessionManager.getConnect().getBinance().isEmpty()) {

            binding.linkedAccounts.setVisibility(View.VISIBLE);
            binding.linkedAccountsText.setVisibility(View.VISIBLE);

            binding.binance.setText(MyApp.sessionManager.getConnect().getBinance());

            if (!MyApp.sessionManager.getConnect().getJazzCash().isEmpty()){
                binding.jazzCashHolder.setVisibility(View.VISIBLE);
                binding.jazzCash.setText(MyApp.sessionManager.getConnect().getJazzCash());
            }

            if (!MyApp.sessionManager.getConnect().getEasyPaisa().isEmpty()){
                binding.easyPaisaHolder.setVisibility(View.VISIBLE);
                binding.easyPaisa.setText(MyApp.sessionManager.getConnect().getEasyPaisa());
            }

            if (!MyApp.sessionManager.getConnect().getBankAccount().isEmpty()){
                binding.bankAccountHolder.setVisibility(View.VISIBLE);
                binding.bankAccount.setText(MyApp.sessionManager.getConnect().getBankAccount());
            }

        }

        // Copies the user value captured above, labelled ReferralCode, and confirms with a toast.
        // Nothing happens when the clipboard service is unavailable.
        binding.myCode.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("ReferralCode", user);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Referral Code Copied!", Toast.LENGTH_SHORT).show();
            }
        });

        // The referral form follows the session's enable flag. addReferralCode sets that flag to
        // false after a successful entry, so the form stays hidden on later visits.
        if (MyApp.sessionManager.getConnect().getEnableRef()) {
            binding.codeHolder.setVisibility(View.VISIBLE);
            binding.codeBtn.setOnClickListener(v -> {
                String code = binding.codeInput.getText().toString();
                if (code.isEmpty()) return;
                addReferralCode(code);
            });
        } else {
            binding.codeHolder.setVisibility(View.GONE);
        }

        // The picker passes null when the user cancels, and getInfo returns false for that. So the
        // wait toast appears only when an upload has actually been started.
        activityForResult = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                uri -> {
                    if (getInfo(uri)) {
                        Toast.makeText(context, "Please Wait...", Toast.LENGTH_LONG).show();
                    }
                });

        // Limits the picker to images; getInfo checks the accepted MIME types again before
        // uploading.
        binding.changeAvatar.setOnClickListener(v -> activityForResult.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build()));
    }

    /*Special code section*/
    public void addSpecialCode(String code) {
        // Swaps the input and button for the progress view until the reply arrives, which also
        // blocks a second submission while one is pending.
        binding.codeInputSpecial.setVisibility(View.GONE);
        binding.codeBtnSpecial.setVisibility(View.GONE);
        binding.progressSpecial.setVisibility(View.VISIBLE);

        // The reply carries a status, a message and a balance; the balance is the only session
        // field a successful special code changes.
        RetrofitBuilder.create().addSpecialCode(token, code).enqueue(new Callback<Basic>() {
            @Override
            public void onResponse(@NonNull Call<Basic> call, @NonNull Response<Basic> response) {
                if (response.code() == 200) {
                    Basic basic = response.body();
                    int status = basic.getStatus();
                    // Status 1 means accepted: the holder is hidden and only the balance is
                    // updated, so the progress view is left showing inside the hidden holder. A
                    // rejected code leaves the form visible so it can be retried.
                    if (status == 1) {
                        binding.specialCodeHolder.setVisibility(View.GONE);
                        Connect connect = MyApp.sessionManager.getConnect();
                        connect.setBalance(basic.getBalance());
                        MyApp.sessionManager.saveConnect(connect);
                    } else {
                        binding.codeInputSpecial.setVisibility(View.VISIBLE);
                        binding.codeBtnSpecial.setVisibility(View.VISIBLE);
                        binding.progressSpecial.setVisibility(View.GONE);
                        Toast.makeText(context, basic.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // A non-200 reply and a network failure both restore the whole form, including
                    // its holder, and show a generic error toast.
                    binding.specialCodeHolder.setVisibility(View.VISIBLE);
                    binding.codeInputSpecial.setVisibility(View.VISIBLE);
                    binding.codeBtnSpecial.setVisibility(View.VISIBLE);
                    binding.progressSpecial.setVisibility(View.GONE);
                    Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<Basic> call, @NonNull Throwable t) {
                binding.specialCodeHolder.setVisibility(View.VISIBLE);
                binding.codeInputSpecial.setVisibility(View.VISIBLE);
                binding.codeBtnSpecial.setVisibility(View.VISIBLE);
                binding.progressSpecial.setVisibility(View.GONE);
                Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }


    /*Referral section*/
    public void addReferralCode(String code) {
        // Uses the same progress swap as the special-code form, with the referral form's own
        // views.
        binding.codeInput.setVisibility(View.GONE);
        binding.codeBtn.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);

        RetrofitBuilder.create().addReferralCode(token, code).enqueue(new Callback<Basic>() {
            @Override
            public void onResponse(@NonNull Call<Basic> call, @NonNull Response<Basic> response) {
                if (response.code() == 200) {
                    Basic basic = response.body();
                    int status = basic.getStatus();

                    // On status 1 the message is the inviter's name to display. It is stored as
                    // invitedBy, the referral form is disabled in the session, and the returned
                    // balance replaces the stored one, all persisted by a single saveConnect call.
                    if (status == 1) {
                        binding.codeHolder.setVisibility(View.GONE);
                        binding.invitedBy.setText(basic.getMessage());
                        Connect connect = MyApp.sessionManager.getConnect();
                        connect.setInvitedBy(basic.getMessage());
                        connect.setEnableRef(false);
                        connect.setBalance(basic.getBalance());
                        MyApp.sessionManager.saveConnect(connect);
                    } else {
                        // A rejected code shows the server's message and puts the form back so
                        // another code can be tried.
                        binding.codeInput.setVisibility(View.VISIBLE);
                        binding.codeBtn.setVisibility(View.VISIBLE);
                        binding.progress.setVisibility(View.GONE);
                        Toast.makeText(context, basic.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    binding.codeInput.setVisibility(View.VISIBLE);
                    binding.codeBtn.setVisibility(View.VISIBLE);
                    binding.progress.setVisibility(View.GONE);
                    Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<Basic> call, @NonNull Throwable t) {
                binding.codeInput.setVisibility(View.VISIBLE);
                binding.codeBtn.setVisibility(View.VISIBLE);
                binding.progress.setVisibility(View.GONE);
                Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Registered in initListeners and launched by the change-avatar button; each picked result is
     * handed to getInfo.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> activityForResult;

    // Copies the picked image into app storage, checks its size and type, then uploads it.
    private boolean getInfo(Uri uri) {
        // Both stay null when the provider returns no row or a null column. A null name skips the
        // copy, and a null type rejects the file after the copy.
        String name = null;
        String type = null;

        if (uri == null) return false;

        // Asks the content provider for just the display name and MIME type. Try-with-resources
        // closes the cursor on every path, including the early returns.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE}, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int type_column = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
                if (!cursor.isNull(type_column)) type = cursor.getString(type_column);

                int name_column = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                if (!cursor.isNull(name_column)) name = cursor.getString(name_column);
            }

            if (name != null) {
                // Keeps only the last path segment of the display name, so a name such as
                // a/b/pic.png becomes pic.png.
                name = new File(name).getName();
                File myFile = new File(context.getFilesDir(), name);
                // Resolves the target canonically and refuses the file unless its parent is
                // exactly the app's files directory, so the copy cannot be written anywhere else.
                File parent = myFile.getCanonicalFile().getParentFile();
                if (parent == null || !parent.equals(context.getFilesDir().getCanonicalFile())) return false;
                ContentResolver resolver = context.getContentResolver();
                InputStream inputStream = resolver.openInputStream(uri);
                OutputStream outputStream = new FileOutputStream(myFile);

                // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                byte[] array = new byte[2 * 1024];
                int len;
                while ((len = inputStream.read(array)) != -1) {
                    outputStream.write(array, 0, len);
                }

                inputStream.close();
                outputStream.close();

                // The limit is 4 * 1024 * 1024 = 4,194,304 bytes, measured on the copied file; a
                // 5,000,000-byte image is refused with a toast.
                if (myFile.length() > 4 * 1024 * 1024) {
                    Toast.makeText(context, "Image Size Is Large", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    if (type == null) return false;
                    // Only JPEG, PNG and GIF types start the upload, and this is the only path on
                    // which the method returns true.
                    if (type.equals("image/jpeg") ||
                            type.equals("image/jpg") ||
                            type.equals("image/png") ||
                            type.equals("image/gif"))
                        avatarChange(name);
                    else {
                        Toast.makeText(context, "Choose Another Image", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    return true;
                }
            }
        } catch (Exception ignored) {}
        // Any exception during the query or the copy ends here and returns false without a
        // message.
        return false;
    }

    /**
     * Uploads the file named by path from the files directory as a multipart part called image.
     * The loading dialog stays up until one of the callbacks dismisses it.
     */
    public void avatarChange(String path) {
        // The isShowing check avoids calling show on a dialog that is already on screen.
        if (!progressDialog.isShowing()) progressDialog.show();

        File newFile = new File(context.getFilesDir(), path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);

        MultipartBody.Part file = MultipartBody.Part.createFormData("image", newFile.getName(), fileBody);
        RetrofitBuilder.create().avatarChange(token, file).enqueue(new Callback<HashMap<String, String>>() {
            @Override
            public void onResponse(@NonNull Call<HashMap<String, String>> call, @NonNull Response<HashMap<String, String>> response) {
                if (response.code() == 200) {

                    HashMap<String, String> map = response.body();
                    // The reply is a string map. Status "1" means success and message holds the
                    // new avatar URL; otherwise message is the error text shown to the user.
                    if (map.get("status").equals("1")) {
                        Connect connect = MyApp.sessionManager.getConnect();
                        connect.setAvatar(map.get("message"));

                        MyApp.sessionManager.saveConnect(connect);

                        // Reloads from the saved session value, so the view shows exactly what was
                        // persisted.
                        Picasso.get()
                                .load(MyApp.sessionManager.getConnect().getAvatar())
                                .placeholder(R.drawable.logo)
                                .into(binding.avatar);

                        // Hides the change button after one successful upload, for the rest of
                        // this view's life.
                        binding.changeAvatar.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(context, map.get("message"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                }
                // Dismissed after every HTTP reply, whether it succeeded or not.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<HashMap<String, String>> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
