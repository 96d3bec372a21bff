/*
 * Shows the details of one club. The form id and name from the launching intent drive a Retrofit
 * request. onCreate binds the views and scrolls to the top. It then shows a progress dialog and
 * starts the request. The callback copies each non-null field of the first returned club into its
 * TextView, loads the logo and image with Glide, and reformats the timestamp. Tapping either
 * picture opens a full-size overlay through showFullSizeImage, and the imageClick flag lets a tap
 * on the overlay zoom it out and hide it. Tapping the email address opens a chooser to send a
 * message to that address.
 */
package com.taltetro.yougokid.activity;

import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.model.Clubs_Wrapper;
import com.taltetro.yougokid.model.Clubs_response;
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

public class Club_ReadMore_Activity extends AppCompatActivity {

    /**
     * The field named Date is a TextView, so in expression position it hides java.util.Date; the
     * callback relies on this when it calls Date.setText.
     */
    TextView Date,title,txt_event_title,event_title,website,
            Contact_First_Name,cost,date,
            camp_phone,camp_start_time,camp_end_time,
            Contact_Last_Name,street_address,city,state,zip_code,Event_Link,
            Event_Category,event_description,Email,organization_name,txt_organization_name;
    String form_name, form_id;

    /**
     * Holds the message list of the last successful response; only element 0 is ever read.
     */
    List<Clubs_response> clubs_responseList;
    Call<Clubs_Wrapper> clubs_wrapperCall;

    TextView Club_Age_Range,Club_Cost,RegistrationDeadline,TryoutAuditionDate,TryoutAuditionTime,submissiondate;
    ScrollView scr;
    LinearLayout lnr_Event_Category,lnr_phone,
            lnr_website,lnr_Contact_First_Name,lnr_Contact_Last_Name,lnr_Email,lnr_date,lnr_cost,
            lnr_Camp_Start_Time,lnr_Camp_End_Time,
    lnr_Event_Link,lnr_street_address,lnr_city,lnr_state,lnr_zip_code,
            lnr_event_description,lnr_attached_photo,lnr_additional_photo,lnr_additional_video;

    ImageView attached_photo,additional_photo,additional_video,back_main,fullImage;
    String attachphotourl,imageurl;
    RelativeLayout imageLayout;
    /**
     * True while the full-size overlay is open. showFullSizeImage sets it, and a tap on the
     * overlay clears it before the zoom-out starts, so only one zoom-out runs per opening.
     */
    Boolean imageClick=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club__read_more_);
        // Views must be looked up before getFormData, because its callback writes straight into
        // them.
        Initialize();
        scr=(ScrollView)findViewById(R.id.scr);
        // Both calls scroll the page to its top, so the details start at the first field.
        scr.pageScroll(View.FOCUS_UP);
        scr.smoothScrollTo(0,0);

        // The dialog is hidden in onResponse on any status and in onFailure, so a failed or empty
        // reply does not leave it on screen.
        Util.showProgressDialog(Club_ReadMore_Activity.this);
        getFormData();



        // The recipient is whatever text the Email view shows when it is tapped: the club's
        // contact email once loaded, or the layout's default text before that.
        Email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mEmailMessage = getString(R.string.sharing_email);
                shareEmailPost(mEmailMessage, ((TextView) v).getText().toString());
            }
        });
    }

    public void Initialize(){
        title=(TextView)findViewById(R.id.title);
        txt_event_title=(TextView)findViewById(R.id.txt_event_title);
        event_title=(TextView)findViewById(R.id.event_title);
        txt_organization_name=(TextView)findViewById(R.id.txt_organization_name);
        organization_name=(TextView)findViewById(R.id.organization_name);
        website=(TextView)findViewById(R.id.website);
        Contact_First_Name=(TextView)findViewById(R.id.Contact_First_Name);
        Contact_Last_Name=(TextView)findViewById(R.id.Contact_Last_Name);
        Email=(TextView)findViewById(R.id.Email);
        camp_phone=(TextView)findViewById(R.id.camp_phone);
        Event_Link=(TextView)findViewById(R.id.Event_Link);
        street_address=(TextView)findViewById(R.id.street_address);
        city=(TextView)findViewById(R.id.city);
        state=(TextView)findViewById(R.id.state);
        zip_code=(TextView)findViewById(R.id.zip_code);
        Date=(TextView)findViewById(R.id.Date);
        Event_Category=(TextView)findViewById(R.id.Event_Category);
        event_description=(TextView)findViewById(R.id.event_description);


        Club_Age_Range=(TextView)findViewById(R.id.Club_Age_Range);
        Club_Cost=(TextView)findViewById(R.id.Club_Cost);
        RegistrationDeadline=(TextView)findViewById(R.id.RegistrationDeadline);
        TryoutAuditionDate=(TextView)findViewById(R.id.TryoutAuditionDate);
        TryoutAuditionTime=(TextView)findViewById(R.id.TryoutAuditionTime);
        submissiondate=(TextView)findViewById(R.id.submissiondate);

        lnr_website=(LinearLayout)findViewById(R.id.lnr_website);
        lnr_Contact_First_Name=(LinearLayout)findViewById(R.id.lnr_Contact_First_Name);
        lnr_Contact_Last_Name=(LinearLayout)findViewById(R.id.lnr_Contact_Last_Name);
        lnr_Email=(LinearLayout)findViewById(R.id.lnr_Email);
        lnr_phone=(LinearLayout)findViewById(R.id.lnr_phone);

        lnr_street_address=(LinearLayout)findViewById(R.id.lnr_street_address);
        lnr_city=(LinearLayout)findViewById(R.id.lnr_city);
        lnr_state=(LinearLayout)findViewById(R.id.lnr_state);
        lnr_zip_code=(LinearLayout)findViewById(R.id.lnr_zip_code);
        lnr_Event_Link=(LinearLayout)findViewById(R.id.lnr_Event_Link);
        lnr_event_description=(LinearLayout)findViewById(R.id.lnr_event_description);
        lnr_attached_photo=(LinearLayout)findViewById(R.id.lnr_attached_photo);
        lnr_additional_photo=(LinearLayout)findViewById(R.id.lnr_additional_photo);
        lnr_additional_video=(LinearLayout)findViewById(R.id.lnr_additional_video);
        lnr_Event_Category=(LinearLayout)findViewById(R.id.lnr_Event_Category);

        attached_photo=(ImageView)findViewById(R.id.attached_photo);
        additional_photo=(ImageView)findViewById(R.id.additional_photo);
        back_main=(ImageView)findViewById(R.id.back_main);
        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imageLayout=(RelativeLayout)findViewById(R.id.imge_layout);
        // Taps on the overlay do nothing unless it is open; imageClick is only set by
        // showFullSizeImage.
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before the animation, so a second tap during the zoom-out
                // cannot start another one.
                if(imageClick){
                    imageClick=false;
                    final Animation animationZoomOut = AnimationUtils.loadAnimation(Club_ReadMore_Activity.this, R.anim.zoom_out);
                    fullImage.startAnimation(animationZoomOut);
                    animationZoomOut.setAnimationListener(new Animation.AnimationListener(){

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        // The overlay is hidden only once the zoom-out ends, so the animation
                        // stays visible until it finishes.
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            imageLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            }
        });

        // fullImage is looked up after the overlay listener is attached; that works because the
        // listener only reads it on a tap, after Initialize has returned.
        fullImage=(ImageView)findViewById(R.id.fullImage);

    }


    /**
     * Reads form_id and form_name from the intent extras and passes them to ClubsformContent. The
     * reply is handled asynchronously in the callback, so the views fill in some time after
     * onCreate returns.
     */
    public void getFormData() {
        Bundle bundle = getIntent().getExtras();
        form_id = bundle.getString("form_id");
        form_name = bundle.getString("form_name");

        ServiceRequest service = ApiClient.getClient().create(ServiceRequest.class);

        clubs_wrapperCall = service.ClubsformContent(form_name, form_id);
        clubs_wrapperCall.enqueue(new Callback<Clubs_Wrapper>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(Call<Clubs_Wrapper> call, Response<Clubs_Wrapper> response) {
                if(response.isSuccessful()){
                    Clubs_Wrapper model = response.body();
                    // Data is shown only when the status equals Constants.SUCCESSFUL_CODE and the
                    // message list is non-empty; the emptiness check is what makes the get(0)
                    // calls below safe.
                    if(model.getStatus().equals(Constants.SUCCESSFUL_CODE) && !model.getMessage().isEmpty()){

                        clubs_responseList = new ArrayList<>();
                        clubs_responseList = model.getMessage();
                        // Each field is copied only when non-null, so a missing field keeps
                        // whatever text the layout gives that view.
                        if(clubs_responseList.get(0).getClubName()!=null){
                            // The club name fills both the header title and the name field.
                            title.setText(clubs_responseList.get(0).getClubName());
                            event_title.setText(clubs_responseList.get(0).getClubName());
                        }

                        if(clubs_responseList.get(0).getWebsite()!=null){
                            website.setText(clubs_responseList.get(0).getWebsite());
                        }
                        if(clubs_responseList.get(0).getContactFname()!=null){
                            Contact_First_Name.setText(clubs_responseList.get(0).getContactFname());
                        }
                        if(clubs_responseList.get(0).getContactLname()!=null){
                            Contact_Last_Name.setText(clubs_responseList.get(0).getContactLname());
                        }
                        if(clubs_responseList.get(0).getContactEmail()!=null){
                            Email.setText(clubs_responseList.get(0).getContactEmail());
                        }
                        if(clubs_responseList.get(0).getContactPhone()!=null){
                            camp_phone.setText(clubs_responseList.get(0).getContactPhone());
                        }
                        if(clubs_responseList.get(0).getRegUrl()!=null){
                            Event_Link.setText(clubs_responseList.get(0).getRegUrl());
                        }

                        if(clubs_responseList.get(0).getAddress()!=null){
                            street_address.setText(clubs_responseList.get(0).getAddress());
                        }
                        if(clubs_responseList.get(0).getCity()!=null){
                            city.setText(clubs_responseList.get(0).getCity());
                        }
                        if(clubs_responseList.get(0).getState()!=null){
                            state.setText(clubs_responseList.get(0).getState());
                        }
                        if(clubs_responseList.get(0).getZipCode()!=null){
                            zip_code.setText(clubs_responseList.get(0).getZipCode());
                        }
                        if(clubs_responseList.get(0).getCategory()!=null){
                            Event_Category.setText(clubs_responseList.get(0).getCategory());
                        }
                        if(clubs_responseList.get(0).getClubDescription()!=null){
                            event_description.setText(clubs_responseList.get(0).getClubDescription());
                        }

                        if(clubs_responseList.get(0).getAgeRange()!=null){
                            Club_Age_Range.setText(clubs_responseList.get(0).getAgeRange());
                        }
                        if(clubs_responseList.get(0).getCost()!=null){
                            Club_Cost.setText(clubs_responseList.get(0).getCost());
                        }
                        if(clubs_responseList.get(0).getRegDeadline()!=null){
                            RegistrationDeadline.setText(clubs_responseList.get(0).getRegDeadline());
                        }
                        if(clubs_responseList.get(0).getAuditionDate()!=null){
                            TryoutAuditionDate.setText(clubs_responseList.get(0).getAuditionDate());
                        }
                        if(clubs_responseList.get(0).getAuditionTime()!=null){
                            TryoutAuditionTime.setText(clubs_responseList.get(0).getAuditionTime());
                        }

                        if(clubs_responseList.get(0).getTodaysDate()!=null){
                            submissiondate.setText(clubs_responseList.get(0).getTodaysDate());
                        }

                        if(clubs_responseList.get(0).getLogo()!=null){

                            Glide.with(getApplicationContext())
                                    .load(clubs_responseList.get(0).getLogo())
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(attached_photo);


                            // The listener reads attachphotourl, which is assigned further down in
                            // this same callback. Taps arrive later on the main thread, so they
                            // see the assigned URL.
                            attached_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    showFullSizeImage(attachphotourl);
                                }
                            });
                        }
                        if(clubs_responseList.get(0).getImage()!=null){
                            Glide.with(getApplicationContext())
                                    .load(clubs_responseList.get(0).getImage())
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(additional_photo);

                            // As with the logo, imageurl is assigned after this listener is
                            // attached but before any tap can be handled.
                            additional_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Log.e("clicl","a");
                                    showFullSizeImage(imageurl);
                                }
                            });
                        }

                        // Turns a timestamp of the form year-month-day hours:minutes:seconds into
                        // month-day-year with the same time of day. A string that does not parse
                        // leaves date null, so the Date view keeps its previous text.
                        if(clubs_responseList.get(0).getTimeStamp()!=null){

                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // The declaration uses java.util.Date as a type, while the lowercase
                            // local name keeps it apart from the Date TextView field.
                            Date date = null;
                            try {
                                date = formatter.parse(clubs_responseList.get(0).getTimeStamp());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (date != null) {
                                SimpleDateFormat newFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
                                String finalString = newFormat.format(date);
                                Date.setText(finalString);
                            }
                        }

                        // The URLs are kept in fields so the click listeners above can open the
                        // full-size picture later.
                        if(clubs_responseList.get(0).getImage()!=null){
                            imageurl=clubs_responseList.get(0).getImage();
                        }

                        if(clubs_responseList.get(0).getLogo()!=null){
                            attachphotourl=clubs_responseList.get(0).getLogo();
                        }




                    }
                }
                Util.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<Clubs_Wrapper> call, Throwable t) {
                Util.hideProgressDialog();
            }
        });
    }

    /**
     * Opens the overlay: sets imageClick, makes the layout visible, starts the zoom-in, and loads
     * the given URL into fullImage. A null URL still opens the overlay, with whatever Glide puts
     * into fullImage.
     */
    public void showFullSizeImage(String url) {

        Log.e("w","1");
        imageClick=true;
        imageLayout.setVisibility(View.VISIBLE);
        final Animation animationZoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        fullImage.startAnimation(animationZoomIn);
        Glide.with(Club_ReadMore_Activity.this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .into(fullImage);
    }

    /**
     * Builds an ACTION_SEND intent with the address as the only recipient, the app name as subject
     * and the given message as plain-text body. The chooser lets the user pick which app sends it.
     */
    private void shareEmailPost(String message, String address) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        email.putExtra(Intent.EXTRA_TEXT, message);
        email.setType("text/plain");
        startActivity(Intent.createChooser(email, "Choose an Email client :"));
    }
}
