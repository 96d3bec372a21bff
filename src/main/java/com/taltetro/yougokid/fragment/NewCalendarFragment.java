/*
 * Loads the events of one tab category from a Retrofit service and shows them on a
 * MaterialCalendarView, marking event days and today and printing the chosen day's events as HTML
 * text. init reads the two category strings from the arguments and calls callCalendarAPI. A
 * response whose status equals Constants.SUCCESSFUL_CODE is stored in calender_dataList, and
 * updateDateInCalendar then builds listOfDates from it, sets up the calendar and shows the current
 * selection. Date taps reach checkIfSelectedDateExists through onDateSelected, which reads both
 * lists; the listener is attached only inside initCalendar after data arrives, so a tap never
 * finds the lists unfilled.
 */
package com.taltetro.yougokid.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltetro.yougokid.Calendar.Calendar_wrapper;
import com.taltetro.yougokid.Calendar.Calender_data;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.decorators.CurrentDayDec;
import com.taltetro.yougokid.decorators.HighlightWeekendsDecorator;
import com.taltetro.yougokid.decorators.MySelectorDecorator;
import com.taltetro.yougokid.decorators.OneDayDecorator;
import com.taltetro.yougokid.decorators.SelectedCalendarDay;
import com.taltetro.yougokid.model.CalendarEntity;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.Constants;
import com.taltetro.yougokid.util.SharedPreference;
import com.taltetro.yougokid.util.Util;
import com.taltetro.yougokid.util.Utils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewCalendarFragment extends BaseFragment implements OnDateSelectedListener {

    private MaterialCalendarView mCalendar;
    private TextView mTextEvent;
    private ProgressBar mProgress;
    /**
     * One shared decorator instance: onDateSelected moves it to each tapped date instead of adding
     * a new decorator per tap.
     */
    private final OneDayDecorator oneDayDecorator = new OneDayDecorator();
    /**
     * One CalendarDay per event in response order, so a day with several events appears several
     * times; it is the lookup list for taps and the input of the SelectedCalendarDay decorator.
     */
    private ArrayList<CalendarDay> listOfDates = new ArrayList<>();
    /**
     * Holds only today's date, added once per updateDateInCalendar call, for the CurrentDayDec
     * decorator.
     */
    private ArrayList<CalendarDay> currentDates = new ArrayList<>();
    private ArrayList<String> name = new ArrayList<>();
    private String mTabCategory,mSelectedCategory;
    String category;

    /**
     * Stays null until a successful response has been handled.
     */
    List<Calender_data> calender_dataList;
    public List<String > Calendar_date;
    Call<Calendar_wrapper> calendar_wrapperCall;

    private CalendarEntity calendarEntity ;
    private SharedPreference pref;

    @Override
    public int setFragmentLayout() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void initUI(View view) {
        mCalendar = (MaterialCalendarView) view.findViewById(R.id.calendar_view);
        mTextEvent = (TextView)view.findViewById(R.id.calendar_title);
        mProgress = (ProgressBar)view.findViewById(R.id.calendar_progress);
    }

    @Override
    public void init() {

        Log.e("new Cal","1");
        // The tab title is read under the key "AFTER SCHOOL" and the selected category under
        // "ADVENTURE"; callCalendarAPI calls equals on mTabCategory, so the arguments must carry
        // that value.
        Bundle bundle = getArguments();
        if (bundle != null){
            mTabCategory  = bundle.getString("AFTER SCHOOL");
            mSelectedCategory  = bundle.getString("ADVENTURE");
        }

        callCalendarAPI();

    }

    @Override
    public void hideSoftKeyboard() {

    }


    /**
     * Registers this fragment as the selection listener, shows days of neighbouring months,
     * selects today and adds the selector, weekend and single-day decorators.
     */
    private void initCalendar(){

        mCalendar.setOnDateChangedListener(this);
        mCalendar.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        Calendar instance = Calendar.getInstance();
        mCalendar.setSelectedDate(instance.getTime());

        mCalendar.addDecorators(
                new MySelectorDecorator(getActivity()),
                new HighlightWeekendsDecorator(),
                oneDayDecorator
        );
    }


    /**
     * Adds one month only to pick the year, then overwrites month and day, so the result differs
     * from this year only in December: in December, month 0 and date 5 give January 5 of next
     * year.
     */
    private Calendar getCalendarInstance(int month, int date){
        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.add(Calendar.MONTH,1);
        calendarInstance.set(calendarInstance.get(Calendar.YEAR),month,date);
        return calendarInstance;
    }


    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        //If you change a decorate, you need to invalidate decorators
        oneDayDecorator.setDate(date.getDate());
        // Without invalidating, the moved single-day highlight would not be redrawn.
        widget.invalidateDecorators();
        checkIfSelectedDateExists(date);
    }

    /**
     * Scans listOfDates for the first entry whose text equals the tapped day; on a match it
     * collects every event with that date into HTML, otherwise, including when the list is empty,
     * it shows the no_event string.
     */
    private void checkIfSelectedDateExists(CalendarDay date){
        Log.e("Calendar ","4");
        for (int i = 0; i <listOfDates.size() ; i++) {
            if(listOfDates.get(i) != null){
                if(listOfDates.get(i).toString().equals(date.toString())){

                    StringBuilder strBuilder = new StringBuilder();
                    for (int j = 0; j <calender_dataList.size() ; j++) {
                        // Event dates are compared as strings against Utils.getDataFormat of the
                        // CalendarDay text, so both sides must produce the same format for an
                        // event to be found.
                        if(calender_dataList.get(j).getEventDate().toString().equals(Utils.getDataFormat(date.toString()))){
                            if(calender_dataList.get(j).getEventDate().toString().equals(Utils.getDataFormat(date.toString()))){

                                if(calender_dataList.get(j).getEventDetails().getTitle()!= null){
                                    strBuilder.append("<b> ".concat(calender_dataList.get(j).getEventDetails().getTitle()).concat("</b>"));
                                }
                                if(calender_dataList.get(j).getEventDetails().getCategory()!= null){
                                    strBuilder.append("<br>".concat(calender_dataList.get(j).getEventDetails().getCategory()));
                                }

                                if(calender_dataList.get(j).getEventDetails().getEventDescription()!= null){
                                    strBuilder.append("<br>".concat(calender_dataList.get(j).getEventDetails().getEventDescription()).concat("<br><br>"));
                                }
                            }
                        }
                    }

                    // API 24 and later need the flag argument of Html.fromHtml; older versions
                    // only have the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        mTextEvent.setText(Html.fromHtml(strBuilder.toString(), Html.FROM_HTML_MODE_LEGACY));
                    } else {

                        mTextEvent.setText(Html.fromHtml(strBuilder.toString()));
                    }
                    strBuilder.delete(0, strBuilder.length());
                    // Returning here keeps the no_event text below from replacing the events just
                    // shown.
                    return;
                }
            }
        }
        mTextEvent.setText(getResources().getString(R.string.no_event));
    }

    /**
     * Must run after calender_dataList is set. listOfDates is filled before the decorator receives
     * it, and initCalendar selects today before getSelectedDate is read, so the first text shown
     * is today's events; each call appends to the lists rather than replacing them.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void updateDateInCalendar(){

        for (int i = 0; i <calender_dataList.size() ; i++) {
            listOfDates.add(getCalendarDay(Util.getDate(calender_dataList.get(i).getEventDate())));
        }

            initCalendar();
        mCalendar.addDecorator(new SelectedCalendarDay(getActivity(), listOfDates));
        currentDates.add(CalendarDay.today());
        mCalendar.addDecorator(new CurrentDayDec(getActivity(), currentDates));
        checkIfSelectedDateExists(mCalendar.getSelectedDate());
    }

    private CalendarDay getCalendarDay(Date date) {
        return CalendarDay.from(date);
    }


    private void callCalendarAPI(){

        pref =  new SharedPreference(getActivity());
        // Map the tab title to the category name the server expects
        if(mTabCategory.equals("Summer Camps")){
            category = "Summer camp";
        }else if(mTabCategory.equals("School days off Camps")) {
            category = "School days off";
        }else if(mTabCategory.equals("Events")) {
            category = "events";
        }else if(mTabCategory.equals("Clubs")) {
            category = "Clubs";
        }else if(mTabCategory.equals("Preschools")) {
            category = "Preschools";
        }else if(mTabCategory.equals("After-School Activities")) {
            category = "After School";
        }
        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        // replaceString turns the mapped category into the request form, for example "After
        // School" into "after_school"; the third argument is the email saved in shared
        // preferences.
        Call<Calendar_wrapper> call = apiService.getcalevent(replaceString(category), mSelectedCategory,pref.getString("email"));
        // Retrofit on Android delivers these callbacks on the main thread, so the calendar views
        // can be changed directly inside them.
        call.enqueue(new Callback<Calendar_wrapper>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(Call<Calendar_wrapper> call, Response<Calendar_wrapper> response) {

                if(response.isSuccessful()) {

                    Calendar_wrapper model = response.body();

                    if (model.getStatus().equals(Constants.SUCCESSFUL_CODE)) {
                        calender_dataList = new ArrayList<>();
                        calender_dataList = model.getData();
                        // A screen already left has no activity to draw the calendar with.
                        if (isAdded()) {
                            updateDateInCalendar();
                        }
                    }else {
                        Log.e("status ", "0");

                    }
                }else {

                    try {
                        // string() reads the error body from the stream, which is why it can throw
                        // IOException.
                        Log.e("error in rsponse ","error"+response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A network failure leaves the calendar with no listener, event decorators or event
            // text.
            @Override
            public void onFailure(Call<Calendar_wrapper> call, Throwable t) {
            }
        });
    }

    /**
     * Lowercases the text and replaces each space with an underscore, for example "Summer camp"
     * becomes "summer_camp".
     */
    public String replaceString(String mText){
        String result = mText.replaceAll(" ", "_").toLowerCase();
        return result;
    }
}
