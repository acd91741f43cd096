/*
 * Shows a feedback dialog with three rating icons when a view is clicked. The bed and good icons
 * each open a form for an email and a description. Sending writes the rating label, description
 * and email into the activity's privacyUrl, contactUrl and hashUrl fields and posts them through
 * sendFeedback, but only when the email field is not empty. After a good rating is sent, a second
 * dialog offers to open this app's store page. The verygood icon posts at once with no form and
 * opens that page itself.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.SettingsActivity;
import com.zendaren.master.mv.model.ServerResponse;

public class ContactDevClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ContactDevClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Posts the rating, email and description the activity fields hold. Neither callback changes
     * any state.
     */
    public void sendFeedback() {
        // The activity fields are read at call time, so each caller writes them first. They are
        // passed in the order hashUrl (email), privacyUrl (rating label), contactUrl
        // (description).
        ApiClient.getInstance().create(NetworkEvent.class)
                .sendFeedback(
                        this.activity.hashUrl,
                        this.activity.privacyUrl,
                        this.activity.contactUrl)
                .enqueue(new RequestCallback<ServerResponse>() {
                    @Override
                    public final void onResponse(ApiCall<ServerResponse> call, ApiResponse<ServerResponse> response) {
                        ApiClient.getInstance();
                    }

                    @Override
                    public final void onFailure(ApiCall<ServerResponse> call, Throwable t) {
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Every click builds a new dialog, new sub-dialogs and new listeners; nothing is kept
        // between clicks.
        final Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(R.layout.contact_dev);
        // bed, good and verygood are the rating icons in the contact_dev layout, and each gets its
        // own handler below.
        ImageView bed = (ImageView) dialog.findViewById(R.id.bed);
        ImageView good = (ImageView) dialog.findViewById(R.id.good);
        ImageView verygood = (ImageView) dialog.findViewById(R.id.verygood);
        ((Button) dialog.findViewById(R.id.closedialog)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Each tap builds a fresh dialog_data form showing the sad image. ColorDrawable(0) makes
        // the window background fully transparent.
        bed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final Dialog dialog1 = new Dialog(ContactDevClickListener.this.activity);
                dialog1.setContentView(R.layout.dialog_data);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ((ImageView)dialog1.findViewById(R.id.selected)).setImageResource(R.drawable.sad);
                ((ImageView) dialog1.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog1.dismiss();
                    }
                });
                EditText email = (EditText) dialog1.findViewById(R.id.email);
                final EditText description = (EditText) dialog1.findViewById(R.id.description);
                Button send = (Button)dialog1.findViewById(R.id.send);
                String pattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
                // This text is captured once as the form opens, before anything is typed, so later
                // edits do not change it.
                String text = email.getText().toString().trim();
                final EditText editText = email;

                String str = pattern;
                email.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (!text.matches(str)) {
                        } else if (editable.length() > 0) {
                        }
                    }
                });
                send.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // The rating, description and email are posted once an email is given.
                        ContactDevClickListener.this.activity.privacyUrl = "BED";
                        ContactDevClickListener.this.activity.contactUrl = description.getText().toString();
                        ContactDevClickListener.this.activity.hashUrl = editText.getText().toString();
                        // Only emptiness is checked here, not the pattern. With an empty email the
                        // form stays open, and the fields keep the values just written.
                        if (!TextUtils.isEmpty(ContactDevClickListener.this.activity.hashUrl)) {
                            sendFeedback();
                            // The form closes right after the request is queued; it does not wait
                            // for the callbacks.
                            dialog1.dismiss();
                        }
                    }
                });
                dialog1.show();
            }
        });

        // Created up front so the good form's send handler can show it. Its content is set further
        // down, before this method returns and so before any icon can be tapped.
        final Dialog rateUsDialog = new Dialog(this.activity);

        good.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Builds the same form as the bed icon but with the good image, and it sends the
                // label "GOOD".
                final Dialog dialog = new Dialog(ContactDevClickListener.this.activity);
                dialog.setContentView(R.layout.dialog_data);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ImageView imageView = (ImageView) dialog.findViewById(R.id.close);
                ((ImageView) dialog.findViewById(R.id.selected)).setImageResource(R.drawable.good);
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                EditText email = (EditText) dialog.findViewById(R.id.email);
                final EditText description = (EditText) dialog.findViewById(R.id.description);
                Button send = (Button)dialog.findViewById(R.id.send);
                String pattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
                String text = email.getText().toString().trim();
                final EditText editText = email;

                String str = pattern;
                email.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (!text.matches(str)) {
                        } else if (editable.length() > 0) {
                        }
                    }
                });
                send.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        ContactDevClickListener.this.activity.privacyUrl = "GOOD";
                        ContactDevClickListener.this.activity.contactUrl = description.getText().toString();
                        ContactDevClickListener.this.activity.hashUrl = editText.getText().toString();
                        if (!TextUtils.isEmpty(ContactDevClickListener.this.activity.hashUrl)) {
                            sendFeedback();
                            dialog.dismiss();
                            // The rate-us dialog opens only after a non-empty email has been sent;
                            // the bed form never shows it.
                            rateUsDialog.show();
                        }
                    }
                });
                dialog.show();
            }
        });

        // The rate-us dialog's close and rate buttons are wired here, once per click on the
        // original view.
        rateUsDialog.setContentView(R.layout.rateusdialog);
        rateUsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView close = (TextView) rateUsDialog.findViewById(R.id.close);
        ((Button) rateUsDialog.findViewById(R.id.rateus)).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                // A market: URI needs an installed app that handles store links. If there is none,
                // startActivity throws ActivityNotFoundException, which is reported with a long
                // toast.
                Uri uri = Uri.parse("market://details?id=" + ContactDevClickListener.this.activity.getPackageName());
                Intent marketIntent = new Intent("android.intent.action.VIEW", uri);
                try {
                    ContactDevClickListener.this.activity.startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ContactDevClickListener.this.activity, " unable to find app for play store", Toast.LENGTH_LONG).show();
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                rateUsDialog.dismiss();
            }
        });

        verygood.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // No form or email check comes first here: the "EXCELLENCE" label is posted right
                // away.
                ContactDevClickListener.this.activity.privacyUrl = "EXCELLENCE";
                // Stores the literal text "null", not a null reference, so sendFeedback carries
                // that text.
                ContactDevClickListener.this.activity.contactUrl = "null";
                ContactDevClickListener.this.activity.hashUrl = "null";
                sendFeedback();
                // Like the rate-us button, this opens this app's own store page.
                Uri using = Uri.parse("market://details?id=" + ContactDevClickListener.this.activity.getPackageName());
                Intent t = new Intent("android.intent.action.VIEW", using);
                // NO_HISTORY keeps the opened page off the back stack once the user leaves it.
                // MULTIPLE_TASK together with NEW_DOCUMENT opens it as a separate task.
                t.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    ContactDevClickListener.this.activity.startActivity(t);
                } catch (ActivityNotFoundException anfe) {
                    // If no app handles the market: URI, the same package id is opened as an http
                    // store address instead.
                    ContactDevClickListener.this.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + ContactDevClickListener.this.activity.getPackageName())));
                }
            }
        });
        // The icon handlers can only fire once this dialog is showing.
        dialog.show();
    }
}
