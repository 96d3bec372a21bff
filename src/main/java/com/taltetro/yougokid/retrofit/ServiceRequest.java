/*
 * Declares every backend call the app makes: each method names a relative path under
 * SERVICE_ENDPOINT, sends its arguments as form-encoded string fields, and returns an unexecuted
 * Call whose reply is parsed into the given model. Implementations come from a service built by
 * ServiceFactory. Some paths serve several methods: favourite accepts either a news id or a form
 * id and name, and formContent takes the same two fields while six methods read its reply into
 * different wrapper types.
 */
package com.taltetro.yougokid.retrofit;

import com.taltetro.yougokid.Calendar.Calendar_wrapper;
import com.taltetro.yougokid.Calendar.fav_cal_wrapper;
import com.taltetro.yougokid.model.CalendarEntity;
import com.taltetro.yougokid.model.CategoryEntity;
import com.taltetro.yougokid.model.Clubs_Wrapper;
import com.taltetro.yougokid.model.Event_readmore_Wrapper;
import com.taltetro.yougokid.model.Favourite;
import com.taltetro.yougokid.model.ForgotPasswordEntity;
import com.taltetro.yougokid.model.HomePosts;
import com.taltetro.yougokid.model.LoginEntity;
import com.taltetro.yougokid.model.Map;
import com.taltetro.yougokid.model.RegisterEntity;
import com.taltetro.yougokid.model.Schooldays_Wrapper;
import com.taltetro.yougokid.model.preschool_wrapper;
import com.taltetro.yougokid.model.read_more_model;
import com.taltetro.yougokid.model.summercamps_wrapper;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/*
interface for the api service
 */
public interface ServiceRequest {
/**
 * The relative paths below are resolved against this base, so the trailing slash keeps them under
 * index.php; register, for example, becomes index.php/register.
 */
String SERVICE_ENDPOINT = "https://apphost.example/denver/index.php/";


    @FormUrlEncoded
    @POST("register")
    Call<RegisterEntity> registerUser(
            @Field("user_email") String email,
            @Field("donky_id") String id,
            @Field("category") String category,
            @Field("user_name") String userName,
            @Field("zip") String zip,
            @Field("age_group") String ageGroup,
            @Field("password") String password
    );




    @FormUrlEncoded
    @POST("app_login")
    Call<LoginEntity> loginUser(
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * Sends the same profile fields as registerUser except the password, to a different path, and
     * reads the reply into the same RegisterEntity type.
     */
    @FormUrlEncoded
    @POST("update")
    Call<RegisterEntity> updateUser(
            @Field("user_email") String email,
            @Field("donky_id") String id,
            @Field("category") String category,
            @Field("user_name") String userName,
            @Field("zip") String zip,
            @Field("age_group") String ageGroup
    );


    @FormUrlEncoded
    @POST("favourite_post")
    Call<HomePosts> getFavouritePost(
            @Field("user_email") String userEmail);

    /**
     * Overloaded with the next method: this one posts only a category to get_events_post, while
     * the three-argument form adds the user's email and a sub-category and posts to
     * get_cat_stories.
     */
    @FormUrlEncoded
    @POST("get_events_post")
    Call<HomePosts> getCategoryPost(
            @Field("category") String homeEndPoint);

    @FormUrlEncoded
    @POST("get_cat_stories")
    Call<HomePosts> getCategoryPost(
            @Field("user_email") String userEmail,
            @Field("category") String category,
            @Field("sub_category") String endPoint);

    @FormUrlEncoded
    @POST("get_allpost")
    Call<HomePosts> getHomePosts(
            @Field("user_email") String userEmail);

    @FormUrlEncoded
    @POST("forgot_Password")
    Call<ForgotPasswordEntity> forgotPassword(
            @Field("email") String email);

    /**
     * Takes the same category, sub_category and user_email fields as getMapPoints; only the path
     * and the response type differ.
     */
    @FormUrlEncoded
    @POST("cal_event")
    Call<Calendar_wrapper> getcalevent(
            @Field("category") String category,
            @Field("sub_category") String sub_category,
            @Field("user_email") String user_email);

    @FormUrlEncoded
    @POST("fav_event")
    Call<fav_cal_wrapper> getfavcalevent(
            @Field("user_email") String user_email);

    @FormUrlEncoded
    @POST("map_view")
    Call<Map> getMapPoints(
            @Field("category") String category,
            @Field("sub_category") String sub_category,
            @Field("user_email") String user_email);
    @FormUrlEncoded
    @POST("fav_map_view")
    Call<Map> getfavMapPoints(
            @Field("user_email") String user_email);
    /**
     * Sends a news id where setFavouriteForm sends a form id and name; the status string is passed
     * through unchanged.
     */
    @FormUrlEncoded
    @POST("favourite")
    Call<Favourite> setFavourite(
            @Field("user_email") String userEmail,
            @Field("news_id") String newsId,
            @Field("status") String status);

    /**
     * Unlike setFavourite, the request carries no user email, only the post id and the rating.
     */
    @FormUrlEncoded
    @POST("rating")
    Call<Favourite> setRating(
            @Field("news_id") String newsId,
            @Field("rating") String rating);

    @FormUrlEncoded
    @POST("favourite")
    Call<Favourite> setFavouriteForm(
            @Field("user_email") String userEmail,
            @Field("form_id") String formId,
            @Field("form_name") String formName,
            @Field("status") String status);

    /**
     * Takes no arguments, so the GET goes to the path with no query string.
     */
    @GET("get_cal_event")
    Call<CalendarEntity> getCalendarDates();


    ///Forms/////
    @FormUrlEncoded
    @POST("formContent")
    Call<read_more_model> formContent(
            @Field("form_name") String formName,
            @Field("form_id") String id
    );

    /**
     * Pick the variant that matches the form that was requested; the same reply parsed into
     * another wrapper type fills the wrong model.
     */
    @FormUrlEncoded
    @POST("formContent")
    Call<Clubs_Wrapper> ClubsformContent(
            @Field("form_name") String formName,
            @Field("form_id") String id
    );

    @FormUrlEncoded
    @POST("formContent")
    Call<summercamps_wrapper> SummerCampsformContent(
            @Field("form_name") String formName,
            @Field("form_id") String id
    );

    @FormUrlEncoded
    @POST("formContent")
    Call<preschool_wrapper> PreschoolformContent(
            @Field("form_name") String formName,
            @Field("form_id") String id
    );

    @FormUrlEncoded
    @POST("formContent")
    Call<Schooldays_Wrapper> SchoolDaysformContent(
            @Field("form_name") String formName,
            @Field("form_id") String id
    );


    @FormUrlEncoded
    @POST("formContent")
    Call<Event_readmore_Wrapper> EventsformContent(
            @Field("form_name") String formName,
            @Field("form_id") String id
    );
    @GET("category_list")
    Call<CategoryEntity> getCategories();

}
