/*
 * Shows the full details of one submitted form entry, fetched from the server by the form id and
 * form name passed in the launching intent. onCreate shows a progress dialog and starts the
 * Retrofit request before it binds the views, which works because Retrofit on Android runs enqueue
 * callbacks on the main thread after onCreate has returned. The response handler copies the first
 * returned entry into the text views, loads the photos with Glide, stores the video and photo
 * addresses in fields, and builds a table of start and end dates. Those stored addresses are read
 * later by the play button and by the photo taps, which open a full-size overlay that a further
 * tap zooms away.
 */
package com.taltetro.yougokid.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.model.LatLng;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.model.After_School_Response;
import com.taltetro.yougokid.model.read_more_model;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.Constants;
import com.taltetro.yougokid.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The screen keeps all its state in instance fields, apart from the two static date strings. Most
 * of these fields are filled either in onCreate or in the response callback of
 * ReadMoreContentFromServer.
 */
public class Read_More_Activity extends AppCompatActivity {

    /**
     * form_id and form_name are read from the intent extras. url holds the video address and
     * imageurl and attachphotourl hold the photo addresses; all three stay null until a successful
     * response supplies them.
     */
    String form_id, form_name, url, imageurl, attachphotourl;
    TextView txt_enrichment_tile, txt_organization_name, txt_contact_name, txt_website, txt_email, txt_phone, txt_date;
    TextView enrichment_title, organization_name, contact_name, website, email, phone, date, location, open_to_public, street_address, city, state, zip_code, age_range, enrichment_cost, start_time, end_time, enrichment_category, enrichment_description, title, submissiondate;
    ImageView attached_photo, additional_photo, play, additional_video, back_main;
    LinearLayout lnr_location, lnr_open_to_public, lnr_street_address, lnr_city, lnr_state, lnr_zip_code, lnr_age_range,
            lnr_enrichment_cost, lnr_start_time, lnr_end_time, lnr_enrichment_category, lnr_enrichment_description, lnr_attached_photo, lnr_additional_photo, lnr_additional_video;
    /**
     * Holds the single request enqueued by ReadMoreContentFromServer.
     */
    Call<read_more_model> read_more_modelCall;
    List<After_School_Response> after_school_responseList;
    VideoView video;
    ProgressDialog pDialog;
    ScrollView scr;
    public static String Start_Date;
    public static String End_Date;
    /**
     * Each array is built by splitting the matching comma-separated date string. An array stays
     * null when the response has no such string, and addData treats a null array as having zero
     * entries.
     */
    String endDates[];
    String startDates[];
    /**
     * tl is the table that date rows are appended to. tr is reused as the row currently being
     * built, first by addHeaders and then by addData.
     */
    TableLayout tl;
    TableRow tr;
    TextView startDateTV, endDateTV;
    RelativeLayout imageLayout;
    ImageView fullImage;
    /**
     * True only while the full-size image overlay is showing. The overlay's click handler acts
     * only when it is set, so taps during any other state are ignored.
     */
    Boolean imageClick = false;

    private static final Pattern urlPattern = Pattern.compile(
            "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)"
                    + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*"
                    + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
            Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_more);
        // The dialog opened here is closed inside the request callback on every outcome: success,
        // a non-successful HTTP status, or a failure.
        Util.showProgressDialog(Read_More_Activity.this);
        ReadMoreContentFromServer();

        scr=(ScrollView)findViewById(R.id.scr); // setting scrollview

        // Both calls start the detail page at its top instead of at a focused child view.
        scr.pageScroll(View.FOCUS_UP);
        scr.smoothScrollTo(0, 0);

        txt_enrichment_tile = (TextView) findViewById(R.id.txt_enrichment_tile);
        enrichment_title = (TextView) findViewById(R.id.enrichment_title);
        txt_organization_name = (TextView) findViewById(R.id.txt_organization_name);
        organization_name = (TextView) findViewById(R.id.organization_name);
        txt_contact_name = (TextView) findViewById(R.id.txt_contact_name);
        contact_name = (TextView) findViewById(R.id.contact_name);
        txt_website = (TextView) findViewById(R.id.txt_website);
        website = (TextView) findViewById(R.id.website);
        txt_email = (TextView) findViewById(R.id.txt_email);
        email = (TextView) findViewById(R.id.email);
        txt_phone = (TextView) findViewById(R.id.txt_phone);
        phone = (TextView) findViewById(R.id.phone);
        txt_date = (TextView) findViewById(R.id.txt_date);
        date = (TextView) findViewById(R.id.date);

        location = (TextView) findViewById(R.id.location);
        open_to_public = (TextView) findViewById(R.id.open_to_public);
        street_address = (TextView) findViewById(R.id.street_address);
        city = (TextView) findViewById(R.id.city);
        state = (TextView) findViewById(R.id.state);
        zip_code = (TextView) findViewById(R.id.zip_code);
        age_range = (TextView) findViewById(R.id.age_range);
        enrichment_cost = (TextView) findViewById(R.id.enrichment_cost);
        start_time = (TextView) findViewById(R.id.start_time);
        end_time = (TextView) findViewById(R.id.end_time);
        enrichment_category = (TextView) findViewById(R.id.enrichment_category);
        enrichment_description = (TextView) findViewById(R.id.enrichment_description);
        title = (TextView) findViewById(R.id.title);
        submissiondate = (TextView) findViewById(R.id.submissiondate);
        attached_photo = (ImageView) findViewById(R.id.attached_photo);
        additional_photo = (ImageView) findViewById(R.id.additional_photo);
        back_main=(ImageView) findViewById(R.id.back_main);

        lnr_location = (LinearLayout) findViewById(R.id.lnr_location);
        lnr_open_to_public = (LinearLayout) findViewById(R.id.lnr_open_to_public);
        lnr_street_address = (LinearLayout) findViewById(R.id.lnr_street_address);
        lnr_city = (LinearLayout) findViewById(R.id.lnr_city);
        lnr_state = (LinearLayout) findViewById(R.id.lnr_state);
        lnr_zip_code = (LinearLayout) findViewById(R.id.lnr_zip_code);
        lnr_age_range = (LinearLayout) findViewById(R.id.lnr_age_range);
        lnr_enrichment_cost = (LinearLayout) findViewById(R.id.lnr_enrichment_cost);
        lnr_start_time = (LinearLayout) findViewById(R.id.lnr_start_time);
        lnr_end_time = (LinearLayout) findViewById(R.id.lnr_end_time);
        lnr_enrichment_category = (LinearLayout) findViewById(R.id.lnr_enrichment_category);
        lnr_enrichment_description = (LinearLayout) findViewById(R.id.lnr_enrichment_description);
        lnr_attached_photo = (LinearLayout) findViewById(R.id.lnr_attached_photo);
        lnr_additional_photo = (LinearLayout) findViewById(R.id.lnr_additional_photo);
        lnr_additional_video = (LinearLayout) findViewById(R.id.lnr_additional_video);
        play = (ImageView) findViewById(R.id.play);
        video = (VideoView) findViewById(R.id.video_detail);
        tl=(TableLayout) findViewById(R.id.maintable);


        // The back icon closes this screen and returns to the previous one.
        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });




        // Tapping the email value opens a send chooser addressed to whatever text the view
        // currently shows. The body comes from the sharing_email string resource.
        email.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String mEmailMessage = getString(R.string.sharing_email);
                        shareEmailPost(mEmailMessage, ((TextView) v).getText().toString());
                    }
                });


        // The video is prepared only on demand. The play icon hides itself and a non-cancelable
        // "Buffering..." dialog stays up until the video is prepared or reports an error.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                play.setVisibility(View.GONE);
                pDialog = new ProgressDialog(Read_More_Activity.this);
                // Set progressdialog title
                pDialog.setTitle("");
                // Set progressdialog message
                pDialog.setMessage("Buffering...");
                pDialog.setIndeterminate(false);
                // Show progressdialog
                pDialog.setCancelable(false);
                pDialog.show();

                try {
                    // The MediaController is anchored to the video view so the playback controls
                    // appear over it.
                    MediaController mediacontroller = new MediaController(
                            Read_More_Activity.this);
                    mediacontroller.setAnchorView(video);
                    // Get the URL from String
                    Uri videouri = Uri.parse(url);
                    video.setMediaController(mediacontroller);
                    video.setVideoURI(videouri);

                } catch (Exception e) {
                    pDialog.dismiss();
                    Log.e("Error kk", e.getMessage());
                    e.printStackTrace();
                }

                video.requestFocus();
                // Preparation of the video source runs asynchronously. Once it completes, this
                // callback dismisses the buffering dialog and starts playback.
                video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    // Close the progress bar and play the video
                    public void onPrepared(MediaPlayer mp) {
                        pDialog.dismiss();
                        video.start();
                    }
                });
                // The error listener is built by Util from the same dialog and play icon.
                video.setOnErrorListener(Util.closeBufferingOnVideoError(pDialog, play));

            }
        });

        imageLayout = (RelativeLayout)findViewById(R.id.imge_layout);
        // A tap on the overlay while the image is showing clears the flag and plays zoom_out on
        // the full image. The overlay is hidden in onAnimationEnd so that the animation stays
        // visible until it finishes.
        imageLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if(imageClick){
                    imageClick=false;
                    Animation animationZoomOut= AnimationUtils.loadAnimation(Read_More_Activity.this,
                            R.anim.zoom_out);
                    fullImage.startAnimation(animationZoomOut);

                    animationZoomOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            imageLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                }
            }});
        // fullImage is looked up after the listener above is created. This is enough because the
        // listener reads it only when a tap happens, and no tap can occur before onCreate returns.
        fullImage = (ImageView)findViewById(R.id.fullImage);


    }



    /**
     * Requires the launching intent to carry string extras "form_id" and "form_name". The request
     * is asynchronous, so this method returns at once and all view updates happen in the callback.
     */
    public void ReadMoreContentFromServer() {

        Bundle bundle = getIntent().getExtras();
        form_id = bundle.getString("form_id");
        form_name = bundle.getString("form_name");

        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        // The form name is passed first and the form id second, in the order formContent takes
        // them.
        read_more_modelCall = apiService.formContent( form_name,form_id);


        read_more_modelCall.enqueue(new retrofit2.Callback<read_more_model>() {
            @Override
            public void onResponse(Call<read_more_model> call, Response<read_more_model> response) {
                // A response with a non-successful HTTP status only prints a message, and the
                // dialog is still hidden at the end of onResponse.
                if (response.isSuccessful()) {

                    read_more_model model = response.body();

                    // The screen is filled only when the status equals Constants.SUCCESSFUL_CODE
                    // and the message list is non-empty. In any other case every view keeps its
                    // layout defaults and no date table is built.
                    if (model.getStatus().equals(Constants.SUCCESSFUL_CODE) && !model.getMessage().isEmpty()) {
                        after_school_responseList = new ArrayList<>();
                        after_school_responseList = model.getMessage();

                        // Only the first entry of the list is shown. Each field is copied only
                        // when it is non-null, so a missing field leaves the view's layout text
                        // unchanged.
                        if (after_school_responseList.get(0).getEnrichmentTitle() != null) {
                            title.setText(after_school_responseList.get(0).getEnrichmentTitle());
                        }
                        // The enrichment title appears twice on screen: once in the header title
                        // and once in the detail row.
                        if (after_school_responseList.get(0).getEnrichmentTitle() != null) {
                            enrichment_title.setText(after_school_responseList.get(0).getEnrichmentTitle());
                        }
                        if (after_school_responseList.get(0).getOrganizationName() != null) {
                            organization_name.setText(after_school_responseList.get(0).getOrganizationName());
                        }
                        if (after_school_responseList.get(0).getContactName() != null) {
                            contact_name.setText(after_school_responseList.get(0).getContactName());
                        }

                        if (after_school_responseList.get(0).getWebsite() != null) {
                            website.setText(after_school_responseList.get(0).getWebsite());
                        }

                        if (after_school_responseList.get(0).getContactEmail() != null) {
                            email.setText(after_school_responseList.get(0).getContactEmail());
                        }

                        if (after_school_responseList.get(0).getContactPhone() != null) {
                            phone.setText(after_school_responseList.get(0).getContactPhone());
                        }
                        if (after_school_responseList.get(0).getTimeStamp() != null) {
                            date.setText(after_school_responseList.get(0).getTimeStamp());
                        }
                        if (after_school_responseList.get(0).getSchoolLocation() != null) {
                            location.setText(after_school_responseList.get(0).getSchoolLocation());
                        }
                        if (after_school_responseList.get(0).getOpenToPublic() != null) {
                            open_to_public.setText(after_school_responseList.get(0).getOpenToPublic());
                        }
                        // The street address row displays the entry's suite value.
                        if (after_school_responseList.get(0).getSuite() != null) {
                            street_address.setText(after_school_responseList.get(0).getSuite());

                        }

                        if (after_school_responseList.get(0).getCity() != null) {

                            city.setText(after_school_responseList.get(0).getCity());

                        }
                        if (after_school_responseList.get(0).getState() != null) {

                            state.setText(after_school_responseList.get(0).getState());
                        }
                        if (after_school_responseList.get(0).getZipCode() != null) {
                            zip_code.setText(after_school_responseList.get(0).getZipCode());

                        }

                        if (after_school_responseList.get(0).getAgeRange() != null) {

                            age_range.setText(after_school_responseList.get(0).getAgeRange());

                        }

                        if (after_school_responseList.get(0).getCost() != null) {
                            enrichment_cost.setText(after_school_responseList.get(0).getCost());

                        }
                        if (after_school_responseList.get(0).getStartTime() != null) {
                            start_time.setText(after_school_responseList.get(0).getStartTime());

                        }
                        if (after_school_responseList.get(0).getEndTime() != null) {
                            end_time.setText(after_school_responseList.get(0).getEndTime());

                        }
                        if (after_school_responseList.get(0).getActivityCategory() != null) {
                            enrichment_category.setText(after_school_responseList.get(0).getActivityCategory());

                        }
                        if (after_school_responseList.get(0).getDescription() != null) {
                            enrichment_description.setText(after_school_responseList.get(0).getDescription());

                        }

                        // The logo goes into attached_photo, and tapping it opens attachphotourl.
                        // That field is assigned further down in this same callback, so it is
                        // already set before any tap can reach the listener.
                        if (after_school_responseList.get(0).getLogo() != null) {
                            Glide.with(getApplicationContext()).load(after_school_responseList.get(0).getLogo())
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(attached_photo);

                            attached_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showFullSizeImage(attachphotourl);
                                }
                            });
                        }

                        // The image goes into additional_photo, and tapping it opens imageurl,
                        // which is assigned further down in this callback.
                        if (after_school_responseList.get(0).getImage() != null) {

                            Glide.with(getApplicationContext()).load(after_school_responseList.get(0).getImage())
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(additional_photo);

                            additional_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showFullSizeImage(imageurl);
                                }
                            });
                        }
                        // Only the address is stored here; the video is not loaded until the play
                        // icon is tapped.
                        if (after_school_responseList.get(0).getVideo() != null) {
                            url = after_school_responseList.get(0).getVideo();
                        }
                        if (after_school_responseList.get(0).getTodaysDate() != null) {
                            submissiondate.setText(after_school_responseList.get(0).getTodaysDate());


                        }

                        if (after_school_responseList.get(0).getImage() != null) {
                            imageurl = after_school_responseList.get(0).getImage();


                        }

                        if (after_school_responseList.get(0).getLogo() != null) {
                            attachphotourl = after_school_responseList.get(0).getLogo();


                        }

                        if (after_school_responseList.get(0).getStart_date() != null) {

                            // Start_Date and End_Date are static, so they are shared by every
                            // instance of this screen and hold the most recently loaded values.
                            Start_Date = after_school_responseList.get(0).getStart_date();

                            // Start dates arrive as one comma-separated string. For example,
                            // "a,b,c" becomes three entries in startDates, one per table row. The
                            // same applies to end dates in endDates below.
                            String[] parts = Start_Date.split(",");
                            // String.split drops trailing empty strings but keeps empty ones in
                            // the middle. For example, "a,b," gives two entries and "a,,b" gives
                            // three, with an empty middle entry. An empty string gives one empty
                            // entry, which produces one blank row.
                            startDates = new String[parts.length];

                            for (int i = 0; i < parts.length; i = i + 1) {
                                startDates[i] = parts[i];
                            }

                        }
                        // The end dates are parsed in the same way as the start dates above, into
                        // endDates.
                        if (after_school_responseList.get(0).getEnd_date() != null) {
                            End_Date = after_school_responseList.get(0).getEnd_date();

                            String[] End = End_Date.split(",");
                            endDates = new String[End.length];

                            for (int i = 0; i < End.length; i = i + 1) {
                                endDates[i] = End[i];
                            }
                        }
                        // The header rows are added before the data rows so that they appear at
                        // the top of the table. Both calls run only on the success path.
                        addHeaders();
                        addData();
                    }
                }
                 else {
                    System.out.println("error in response");

                }
                // The dialog is hidden both after the success branch and after the non-successful
                // branch.
                Util.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<read_more_model> call, Throwable t) {
                Util.hideProgressDialog();
                // onFailure covers network errors and responses that could not be converted, and
                // it tells the user only through a short toast.
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }

            // Adds a bold black row of "Start Date" and "End Date" labels, followed by a second
            // row of two empty green cells. The local startDateTV and endDateTV declared here hide
            // the fields of the same name, which addData uses instead.
            public void addHeaders() {

                        /* Create a new row to be added. */
                tr = new TableRow(getBaseContext());
                tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


                TextView startDateTV = new TextView(getBaseContext());
                startDateTV.setText("Start Date");
                startDateTV.setTextColor(Color.BLACK);
                startDateTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                startDateTV.setPadding(5, 5, 5, 0);


                tr.addView(startDateTV);

                TextView endDateTV = new TextView(getBaseContext());
                endDateTV.setText("End Date");
                endDateTV.setTextColor(Color.BLACK);
                endDateTV.setPadding(5, 5, 5, 0);
                endDateTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                tr.addView(endDateTV);
                tl.addView(tr, new TableLayout.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


                tr = new TableRow(getBaseContext());
                tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                startDateTV = new TextView(getBaseContext());
                startDateTV.setTextColor(Color.GREEN);
                startDateTV.setPadding(5, 0, 0, 0);
                startDateTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);


                tr.addView(startDateTV);

                endDateTV = new TextView(getBaseContext());
                endDateTV.setTextColor(Color.GREEN);
                endDateTV.setPadding(5, 0, 0, 0);
                endDateTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                tr.addView(endDateTV);

                tl.addView(tr, new TableLayout.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            }

            // When neither date string was parsed, the loop bound is zero and only the two header
            // rows remain. With start "A,B,C" and end "X", the loop runs three times and the last
            // two rows have empty end cells.
            public void addData() {
                // One row per date pairs the i-th start date with the i-th end date by position; a
                // date without its pair gets an empty cell. For example, start "Mon,Tue" and end
                // "Wed,Thu" give rows Mon|Wed and Tue|Thu.
                for (int i = 0; i < Math.max(startDates == null ? 0 : startDates.length, endDates == null ? 0 : endDates.length); i++) {
                    tr = new TableRow(getBaseContext());
                    tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                    startDateTV = new TextView(getBaseContext());
                    startDateTV.setText(startDates != null && i < startDates.length ? startDates[i] : "");
                    startDateTV.setTextColor(Color.GRAY);
                    startDateTV.setPadding(5, 5, 5, 5);
                    startDateTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                    tr.addView(startDateTV);

                    endDateTV = new TextView(getBaseContext());
                    endDateTV.setText(endDates != null && i < endDates.length ? endDates[i] : "");
                    endDateTV.setTextColor(Color.GRAY);
                    endDateTV.setPadding(5, 5, 5, 5);
                    endDateTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                    tr.addView(endDateTV);
                    tl.addView(tr, new TableLayout.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                }
            }


        });
    }


    /**
     * Builds a plain-text ACTION_SEND intent with a single recipient, the app name as subject and
     * the given message as body. It is wrapped in a chooser so the user picks the mail app.
     */
    private void shareEmailPost(String message, String address) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {address});
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));// app name
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "Choose an Email client :"));
    }

    /**
     * Geocodes the address text, asking for at most 5 matches, and uses only the first one. It
     * returns null when there are no matches or when the lookup throws an IOException, because
     * latLng is then never assigned.
     */
    public LatLng getLocationFromAddress(Context context, String strAddress) {

        Geocoder coder = new Geocoder(context);
        List<Address> addresses;
        LatLng latLng = null;

        try {
            addresses = coder.getFromLocationName(strAddress, 5);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }

            Address location = addresses.get(0);
            location.getLatitude();
            location.getLongitude();

            latLng = new LatLng((location.getLatitude()), (location.getLongitude()));

            // Logs the latitude of the first match to standard output.
            System.out.println("latitude 11-->" + location.getLatitude());

        } catch (IOException e) {
            e.printStackTrace();
        }

        return latLng;
    }


    /**
     * Marks the overlay as showing so that the overlay's click handler will close it. It then
     * makes the overlay visible, plays zoom_in, and loads the given address into the full image.
     */
    public void showFullSizeImage(String url) {

        Log.e("w", "1");

        imageClick = true;
        imageLayout.setVisibility(View.VISIBLE);
        Animation animationZoomIn = AnimationUtils.loadAnimation(Read_More_Activity.this, R.anim.zoom_in);
        fullImage.startAnimation(animationZoomIn);



        // dontAnimate turns off Glide's own transition so that only the zoom animation runs.
        // DiskCacheStrategy.ALL caches the downloaded image on disk so that reopening it does not
        // fetch it again.
        Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(fullImage);

    }

}
