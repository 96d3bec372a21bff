/*
 * Shows the detail page for one preschool record fetched from the server. onCreate binds the
 * layout's views, shows the shared progress dialog from Util and calls getPreschoolData, which
 * reads form_id and form_name from the launching Intent and requests the record through Retrofit.
 * Its callback fills the text views from the first element of the returned list and stores the
 * logo, image and video URLs in fields. The play button and thumbnail click listeners read those
 * fields later. Tapping a thumbnail zooms in a full-size overlay, tapping the overlay zooms it out
 * and hides it, with imageClick tracking which state it is in, and tapping the email text opens a
 * mail chooser.
 */
package com.taltetro.yougokid.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.model.Preschool_Response;
import com.taltetro.yougokid.model.preschool_wrapper;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.Constants;
import com.taltetro.yougokid.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that renders one preschool record and handles its video, image overlay and email
 * actions.
 */
public class Preeschool_readmore_Activity extends AppCompatActivity {
    /**
     * Value views, each showing one field of the fetched record; a field that is null in the
     * response leaves that view with whatever text the layout gives it.
     */
    TextView title, txt_event_title, preschool_name, txtwebsite,
            website, Contact_First_Name, Contact_Last_Name, Email,
            camp_phone, Registration_Link,
            street_address, city,
            state, zip_code,
            preschool_age_range, Preschool_Cost,
            registration_Deadline, hours_Operation,
            enrollment_Options, Extended_Hours,
            preschool_description,
            Colorado_Shines_Rating, Class_Rating,
            licensed_By_The_State,
            preschoolCapacity, adultToChildRatio,
            schoolType, submissiondate,
            Transportation_Options, datee,
            regdate, camp_end_time;
    /**
     * back_main closes the screen, play starts video buffering, and the two thumbnails open the
     * full-size overlay once their URLs are known.
     */
    ImageView back_main, play, attached_photo, additional_photo;
    VideoView video;
    ProgressDialog pDialog;
    /**
     * Row containers that wrap the value views, looked up by id in onCreate.
     */
    LinearLayout lnr_website, lnr_Contact_First_Name, lnr_Contact_Last_Name, lnr_Email, lnr_phone,
            lnr_street_address, lnr_city,
            lnr_state, lnr_zip_code,
            lnr_Event_Link, lnr_preschool_age_range, lnr_Preschool_Cost,
            lnr_registration_Deadline, lnr_hours_Operation,
            lnr_enrollment_Options, lnr_Extended_Hours,
            lnr_preschool_description, lnr_Colorado_Shines_Rating, lnr_Class_Rating,
            lnr_Licensed_By_The_State, lnr_preschool_Capacity, lnr_adult_ToChildRatio,
            lnr_schoolType, lnr_transportationOptions,
            lnr_attached_photo, lnr_additional_photo,
            lnr_Event_Category, lnr_date, lnr_event_description, lnr_cost, lnr_additional_video;
    /**
     * Record list from the response; only the element at index 0 is ever read.
     */
    List<Preschool_Response> preschool_responseList;
    String form_id, form_name;
    /**
     * Pending Retrofit call for the record, created and enqueued once in getPreschoolData.
     */
    Call<preschool_wrapper> preschool_wrapperCall;
    /**
     * Video URL, assigned in onResponse only when the record has a non-null video; until then it
     * is null, and the play listener parses whatever value is here at tap time.
     */
    String url;
    /**
     * Full-size image URLs, assigned near the end of onResponse. Click listeners run on the main
     * thread after onResponse returns, so a thumbnail tap sees these values rather than null.
     */
    String imageurl, attachphotourl;
    /**
     * Overlay container holding fullImage, made visible by showFullSizeImage and hidden again when
     * its zoom-out animation ends.
     */
    RelativeLayout imageLayout;
    ScrollView scr;
    ImageView fullImage, additional_video;

    /**
     * True while the overlay is showing. showFullSizeImage sets it, and the overlay tap clears it,
     * so taps on the overlay while it is false do nothing.
     */
    Boolean imageClick=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preschool_readmore);
        // Resets the scroll position so the page opens at the top.
        scr = (ScrollView)findViewById(R.id.scr);
        scr.pageScroll(ScrollView.FOCUS_UP);
        scr.smoothScrollTo(0,0);
        title = (TextView) findViewById(R.id.title);
        txt_event_title = (TextView) findViewById(R.id.txt_event_title);
        preschool_name = (TextView) findViewById(R.id.preschool_name);
        txtwebsite = (TextView) findViewById(R.id.txtwebsite);
        website = (TextView) findViewById(R.id.website);
        Contact_First_Name = (TextView) findViewById(R.id.contact_first_ame);
        Contact_Last_Name = (TextView) findViewById(R.id.Contact_Last_Name);
        Email = (TextView) findViewById(R.id.Email);
        camp_phone = (TextView) findViewById(R.id.camp_phone);
        Registration_Link = (TextView) findViewById(R.id.Registration_Link);
        street_address = (TextView) findViewById(R.id.street_address);
        city = (TextView) findViewById(R.id.city);
        state = (TextView) findViewById(R.id.state);
        zip_code = (TextView) findViewById(R.id.zip_code);
        regdate = (TextView) findViewById(R.id.regdate);
        preschool_age_range = (TextView) findViewById(R.id.preschool_age_range);
        Preschool_Cost = (TextView) findViewById(R.id.Preschool_Cost);
        registration_Deadline = (TextView) findViewById(R.id.registration_Deadline);
        hours_Operation = (TextView) findViewById(R.id.hours_Operation);
        enrollment_Options = (TextView) findViewById(R.id.enrollment_Options);
        Extended_Hours = (TextView) findViewById(R.id.Extended_Hours);
        preschool_description = (TextView) findViewById(R.id.preschool_description);
        Colorado_Shines_Rating = (TextView) findViewById(R.id.Colorado_Shines_Rating);
        Class_Rating = (TextView) findViewById(R.id.Class_Rating);
        licensed_By_The_State = (TextView) findViewById(R.id.licensed_By_The_State);
        preschoolCapacity = (TextView) findViewById(R.id.preschoolCapacity);
        adultToChildRatio = (TextView) findViewById(R.id.adultToChildRatio);
        schoolType = (TextView) findViewById(R.id.schoolType);
        submissiondate = (TextView) findViewById(R.id.submissiondate);
        Transportation_Options = (TextView) findViewById(R.id.Transportation_Options);
        play = (ImageView) findViewById(R.id.play);
        video = (VideoView) findViewById(R.id.video_detail);
        lnr_website = (LinearLayout) findViewById(R.id.lnr_website);
        lnr_Contact_First_Name = (LinearLayout) findViewById(R.id.lnr_Contact_First_Name);
        lnr_Contact_Last_Name = (LinearLayout) findViewById(R.id.lnr_Contact_Last_Name);
        lnr_Email = (LinearLayout) findViewById(R.id.lnr_Email);
        lnr_phone = (LinearLayout) findViewById(R.id.lnr_phone);
        datee = (TextView) findViewById(R.id.datee);
        lnr_street_address = (LinearLayout) findViewById(R.id.lnr_street_address);
        lnr_city = (LinearLayout) findViewById(R.id.lnr_city);
        lnr_state = (LinearLayout) findViewById(R.id.lnr_state);
        lnr_zip_code = (LinearLayout) findViewById(R.id.lnr_zip_code);
        lnr_Event_Link = (LinearLayout) findViewById(R.id.lnr_Event_Link);
        lnr_preschool_age_range = (LinearLayout) findViewById(R.id.lnr_preschool_age_range);
        lnr_Preschool_Cost = (LinearLayout) findViewById(R.id.lnr_Preschool_Cost);
        lnr_registration_Deadline = (LinearLayout) findViewById(R.id.lnr_registration_Deadline);
        lnr_hours_Operation = (LinearLayout) findViewById(R.id.lnr_hours_Operation);
        lnr_enrollment_Options = (LinearLayout) findViewById(R.id.lnr_enrollment_Options);
        lnr_Extended_Hours = (LinearLayout) findViewById(R.id.lnr_Extended_Hours);
        lnr_preschool_description = (LinearLayout) findViewById(R.id.lnr_preschool_description);
        lnr_Colorado_Shines_Rating = (LinearLayout) findViewById(R.id.lnr_Colorado_Shines_Rating);
        lnr_Class_Rating = (LinearLayout) findViewById(R.id.lnr_Class_Rating);
        lnr_Licensed_By_The_State = (LinearLayout) findViewById(R.id.lnr_Licensed_By_The_State);
        lnr_preschool_Capacity = (LinearLayout) findViewById(R.id.lnr_preschool_Capacity);
        lnr_adult_ToChildRatio = (LinearLayout) findViewById(R.id.lnr_adult_ToChildRatio);
        lnr_schoolType = (LinearLayout) findViewById(R.id.lnr_schoolType);
        lnr_transportationOptions = (LinearLayout) findViewById(R.id.lnr_transportationOptions);
        lnr_attached_photo = (LinearLayout) findViewById(R.id.lnr_attached_photo);
        lnr_additional_photo = (LinearLayout) findViewById(R.id.lnr_additional_photo);
        attached_photo = (ImageView) findViewById(R.id.attached_photo);
        additional_photo = (ImageView) findViewById(R.id.additional_photo);
        back_main = (ImageView) findViewById(R.id.back_main);

        // Dialog shown before the request. Both onResponse and onFailure hide it, so every
        // finished call closes it, whatever the outcome.
        Util.showProgressDialog(Preeschool_readmore_Activity.this);
        getPreschoolData();

        // Back arrow just finishes this activity, returning to the previous screen.
        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the play button as soon as buffering starts so a second tap cannot start
                // another load; the same view is handed to the error listener below.
                play.setVisibility(View.GONE);

                // A new non-cancelable dialog on each tap. The user cannot dismiss it, so only
                // onPrepared, the catch block or the error listener from Util closes it.
                pDialog = new ProgressDialog(Preeschool_readmore_Activity.this);
                pDialog.setTitle("");
                pDialog.setMessage("Buffering...");
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(false);
                pDialog.show();
                // Any exception while building the controller or setting the URI dismisses the
                // buffering dialog here, because onPrepared would then never be called to close
                // it.
                try {
                    // Start the MediaController
                    MediaController mediacontroller = new MediaController(Preeschool_readmore_Activity.this);
                    // Anchoring to the VideoView places the playback controls over the video.
                    mediacontroller.setAnchorView(video);
                    // Get the video URI from the loaded video URL
                    Uri videouri = Uri.parse(url);
                    video.setMediaController(mediacontroller);
                    video.setVideoURI(videouri);
                } catch (Exception e) {
                    pDialog.dismiss();
                    Log.e("Error kk", e.getMessage());
                    e.printStackTrace();
                }

                // Gives the video view focus, so the attached MediaController can respond to it.
                video.requestFocus();
                // setVideoURI prepares the player asynchronously and reports back on the main
                // thread, so this listener is in place before preparation finishes. Playback
                // starts only once the dialog is dismissed and the player is ready.
                video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    // Close the progress dialog and play the video
                    public void onPrepared(MediaPlayer mp) {
                        pDialog.dismiss();
                        video.start();
                    }
                });
                // Error handling comes from Util, built from this tap's dialog and the play view.
                video.setOnErrorListener(Util.closeBufferingOnVideoError(pDialog, play));
            }
        });
        // Getting a reference to RelativeLayout
        imageLayout = (RelativeLayout) findViewById(R.id.imge_layout);

        // Set onClickListener
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Overlay taps act only while an image is shown; otherwise the click is ignored.
                if (imageClick){
                    // Flag cleared before the animation starts, so a second tap during the
                    // zoom-out does not start it again.
                    imageClick=false;
                    // Creating animation zoom-out
                    Animation animationZoomOut = AnimationUtils.loadAnimation(Preeschool_readmore_Activity.this, R.anim.zoom_out);

                    // Applying zoom-out animation
                    fullImage.startAnimation(animationZoomOut);

                    // The listener is attached after startAnimation, but the animation runs on
                    // later frames, so onAnimationEnd still fires.
                    animationZoomOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        // Hiding the overlay only when the animation ends lets the zoom-out play
                        // fully before the layout disappears.
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Hiding the RelativeLayout after the zoom-out animation
                            imageLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
        // Getting a reference to the full-sized image view
        fullImage = (ImageView) findViewById(R.id.fullImage);

        // Uses the email view's current text as the address. If the record had no email, the
        // layout's default text is what gets sent.
        Email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mEmailMessage = getString(R.string.sharing_email);
                shareEmailPost(mEmailMessage, ((TextView) v).getText().toString());
            }
        });
    }

    /**
     * Builds an ACTION_SEND intent: recipient array holding the one address, the app name as
     * subject, the given message as body and a text/plain type. It is wrapped in a chooser, so the
     * user picks the mail app.
     */
    private void shareEmailPost(String message, String address) {
        Intent email = new Intent(Intent.ACTION_SEND);
        /* Fill it with Data */
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        email.putExtra(Intent.EXTRA_TEXT, message);
        /* Send it off to the Activity-Chooser */
        email.setType("text/plain");
        startActivity(Intent.createChooser(email, "Choose an Email client :"));
    }


    /**
     * Opens the full-size overlay. It sets imageClick, makes the overlay visible, starts the
     * zoom-in animation and loads the URL into fullImage with Glide, caching on disk with
     * DiskCacheStrategy.ALL and skipping Glide's own fade so only the zoom animation shows.
     */
    public void showFullSizeImage(String url) {
        Log.e("w","1");
        imageClick=true;
        imageLayout.setVisibility(View.VISIBLE);

        // Creating a zoom-in animation

        Animation animationZoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);

        // Applying animation to the fullImage
        fullImage.startAnimation(animationZoomIn);

        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(fullImage);
    }

    /**
     * Fetches the record named by the launching Intent's extras. The Intent must carry extras,
     * because getExtras returns null when there are none. Retrofit delivers the enqueued callbacks
     * on the main thread on Android, so the callback can write to views directly.
     */
    public void getPreschoolData() {
        Bundle bundle = getIntent().getExtras();
        form_id = bundle.getString("form_id");
        form_name = bundle.getString("form_name");
        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        // Both extras go to the service method as its two arguments, form_name first and then
        // form_id.
        preschool_wrapperCall = apiService.PreschoolformContent(form_name, form_id);
        preschool_wrapperCall.enqueue(new Callback<preschool_wrapper>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(Call<preschool_wrapper> call, Response<preschool_wrapper> response) {
                // isSuccessful means an HTTP 2xx status. Any other status shows the "No record
                // found" toast, while a 2xx reply whose status or list check fails shows nothing
                // and only hides the dialog.
                if (response.isSuccessful()) {
                    preschool_wrapper model = response.body();
                    // Both conditions must hold: the body's status equals
                    // Constants.SUCCESSFUL_CODE and the message list has at least one element,
                    // which lets the get(0) calls below index the list.
                    if (model.getStatus().equals(Constants.SUCCESSFUL_CODE) && !model.getMessage().isEmpty()) {
                        preschool_responseList = new ArrayList<>();
                        preschool_responseList = model.getMessage();
                        // Each field is copied only when non-null; title and preschool_name both
                        // take the preschool name.
                        if (preschool_responseList.get(0).getPreschoolName() != null) {
                            title.setText(preschool_responseList.get(0).getPreschoolName());
                        }
                        if (preschool_responseList.get(0).getPreschoolName() != null) {
                            preschool_name.setText(preschool_responseList.get(0).getPreschoolName());
                        }

                        if (preschool_responseList.get(0).getWebsite() != null) {
                            website.setText(preschool_responseList.get(0).getWebsite());
                        }
                        if (preschool_responseList.get(0).getContactFname() != null) {
                            Contact_First_Name.setText(preschool_responseList.get(0).getContactFname());
                        }
                        if (preschool_responseList.get(0).getContactLname() != null) {
                            Contact_Last_Name.setText(preschool_responseList.get(0).getContactLname());
                        }
                        if (preschool_responseList.get(0).getContactEmail() != null) {
                            Email.setText(preschool_responseList.get(0).getContactEmail());
                        }
                        if (preschool_responseList.get(0).getContactPhone() != null) {
                            camp_phone.setText(preschool_responseList.get(0).getContactPhone());
                        }
                        if (preschool_responseList.get(0).getRegUrl() != null) {
                            Registration_Link.setText(preschool_responseList.get(0).getRegUrl());
                        }
                        if (preschool_responseList.get(0).getAddress() != null) {
                            street_address.setText(preschool_responseList.get(0).getAddress());
                        }
                        if (preschool_responseList.get(0).getCity() != null) {
                            city.setText(preschool_responseList.get(0).getCity());
                        }
                        if (preschool_responseList.get(0).getState() != null) {
                            state.setText(preschool_responseList.get(0).getState());
                        }
                        if (preschool_responseList.get(0).getZipCode() != null) {
                            zip_code.setText(preschool_responseList.get(0).getZipCode());
                        }
                        if (preschool_responseList.get(0).getAgeRange() != null) {
                            preschool_age_range.setText(preschool_responseList.get(0).getAgeRange());
                        }
                        if (preschool_responseList.get(0).getCost() != null) {
                            Preschool_Cost.setText(preschool_responseList.get(0).getCost());
                        }
                        if (preschool_responseList.get(0).getRegDate() != null) {
                            regdate.setText(preschool_responseList.get(0).getRegDate());
                        }
                        if (preschool_responseList.get(0).getRegDeadline() != null) {
                            registration_Deadline.setText(preschool_responseList.get(0).getRegDeadline());
                        }
                        if (preschool_responseList.get(0).getHoursOfOperation() != null) {
                            hours_Operation.setText(preschool_responseList.get(0).getHoursOfOperation());
                        }
                        if (preschool_responseList.get(0).getEnrollOption() != null) {
                            enrollment_Options.setText(preschool_responseList.get(0).getEnrollOption());
                        }
                        if (preschool_responseList.get(0).getExtendedHours() != null) {
                            Extended_Hours.setText(preschool_responseList.get(0).getExtendedHours());
                        }
                        if (preschool_responseList.get(0).getPreschoolDescription() != null) {
                            preschool_description.setText(preschool_responseList.get(0).getPreschoolDescription());
                        }
                        if (preschool_responseList.get(0).getColoradoShines() != null) {
                            Colorado_Shines_Rating.setText(preschool_responseList.get(0).getColoradoShines());
                        }
                        if (preschool_responseList.get(0).getClassRating() != null) {
                            Class_Rating.setText(preschool_responseList.get(0).getClassRating());
                        }
                        if (preschool_responseList.get(0).getLicensedState() != null) {
                            licensed_By_The_State.setText(preschool_responseList.get(0).getLicensedState());
                        }
                        if (preschool_responseList.get(0).getPreschoolCapacity() != null) {
                            preschoolCapacity.setText(preschool_responseList.get(0).getPreschoolCapacity());
                        }
                        if (preschool_responseList.get(0).getAdultChildRatio() != null) {
                            adultToChildRatio.setText(preschool_responseList.get(0).getAdultChildRatio());
                        }
                        if (preschool_responseList.get(0).getSchoolType() != null) {
                            schoolType.setText(preschool_responseList.get(0).getSchoolType());
                        }
                        if (preschool_responseList.get(0).getTransport() != null) {
                            Transportation_Options.setText(preschool_responseList.get(0).getTransport());
                        }

                        // Logo goes into attached_photo. Its tap listener reads attachphotourl,
                        // which is set from the same logo value further down in this callback.
                        if (preschool_responseList.get(0).getLogo() != null) {
                            Glide.with(getApplicationContext())
                                    .load(preschool_responseList.get(0).getLogo())
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(attached_photo);

                            // Registered only when a logo exists, so without a logo the thumbnail
                            // has no full-size action.
                            attached_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showFullSizeImage(attachphotourl);
                                }
                            });

                        }
                        // Same pattern for the additional image: a thumbnail load now and an
                        // overlay opened with imageurl on tap.
                        if (preschool_responseList.get(0).getImage() != null) {
                            Glide.with(getApplicationContext())
                                    .load(preschool_responseList.get(0).getImage())
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(additional_photo);

                            additional_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.e("clicl","a");
                                    showFullSizeImage(imageurl);
                                }
                            });
                        }
                        // Reformats the time stamp from yyyy-MM-dd HH:mm:ss to MM-dd-yyyy
                        // HH:mm:ss, moving the year from the front to after the day while keeping
                        // the time part unchanged.
                        if (preschool_responseList.get(0).getTimeStamp() != null) {
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = null;
                            // If the string does not match the input pattern, parse throws, the
                            // stack trace is printed, date stays null and datee keeps its layout
                            // text.
                            try {
                                date = formatter.parse(preschool_responseList.get(0).getTimeStamp());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (date != null) {
                                SimpleDateFormat newFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
                                String finalString = newFormat.format(date);
                                datee.setText(finalString);
                            }
                        }
                        // The image URLs are stored only when present, so a missing value leaves
                        // the field's previous value (null on first load) in place.
                        if (preschool_responseList.get(0).getImage() != null) {
                            imageurl = preschool_responseList.get(0).getImage();
                        }
                        if (preschool_responseList.get(0).getLogo() != null) {
                            attachphotourl = preschool_responseList.get(0).getLogo();
                        }
                        // Stores the video URL for the play button; without a video, url keeps its
                        // previous value.
                        if (preschool_responseList.get(0).getVideo() != null) {
                            url = preschool_responseList.get(0).getVideo();
                        }
                        // Today's date is shown exactly as the server sends it, unlike the time
                        // stamp above, which is reparsed.
                        if (preschool_responseList.get(0).getTodaysDate() != null) {
                            submissiondate.setText(preschool_responseList.get(0).getTodaysDate());
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No record found", Toast.LENGTH_SHORT).show();
                }
                // Runs on every onResponse path (success, empty list, failed status check or
                // non-2xx status), so the initial dialog never stays up after a reply.
                Util.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<preschool_wrapper> call, Throwable t) {
                // Reached when the request could not complete or its response could not be
                // converted; a toast reports it and the dialog is closed.
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                Util.hideProgressDialog();
            }
        });
    }
}
