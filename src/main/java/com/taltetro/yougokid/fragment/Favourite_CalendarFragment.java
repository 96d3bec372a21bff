/*
 * Shows a month calendar of the user's favourite events. init sends the request for the email
 * stored in preferences, and a response whose status is the success code becomes
 * calender_dataList. updateDateInCalendar then turns each event date into a CalendarDay in
 * listOfDates, sets up the widget with today selected, and adds decorators for event days and for
 * today. Setup and every later date selection go through checkIfSelectedDateExists, which first
 * checks that the day is in listOfDates and then builds an HTML summary of each event whose
 * formatted date matches that day.
 */
package com.taltetro.yougokid.fragment;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltetro.yougokid.Calendar.fav_cal_wrapper;
import com.taltetro.yougokid.Calendar.fav_data;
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

public class Favourite_CalendarFragment extends BaseFragment implements OnDateSelectedListener {

    /**
     * Kept as a field so that onDateSelected can move its date. The same instance is added to the
     * widget in initCalendar.
     */
    private final OneDayDecorator oneDayDecorator = new OneDayDecorator();
    private MaterialCalendarView mCalendar;
    private TextView mTextEvent;
    private ProgressBar mProgress;
    /**
     * Days that hold at least one favourite event. Both the SelectedCalendarDay decorator and the
     * match in checkIfSelectedDateExists read this list.
     */
    private ArrayList<CalendarDay> listOfDates = new ArrayList<>();
    /**
     * Holds today for CurrentDayDec. A day is appended on each call of updateDateInCalendar.
     */
    private ArrayList<CalendarDay> currentDates = new ArrayList<>();
    private ArrayList<String> name = new ArrayList<>();
    public List<String> Calendar_date;
    private CalendarEntity calendarEntity;
    private SharedPreference pref;
    String category;
    private String mSelectedCategory;
    private String mTabCategory;
    List<fav_data> calender_dataList;
    Context context;
    Call<fav_cal_wrapper> calendar_wrapperCall;


    @Override
    public int setFragmentLayout() {
        return R.layout.favourite_calendar;
    }

    @Override
    public void initUI(View view) {
        mCalendar = (MaterialCalendarView) view.findViewById(R.id.fav_calendar_view);
        mTextEvent = (TextView) view.findViewById(R.id.calendar_title);
        mProgress = (ProgressBar) view.findViewById(R.id.calendar_progress);
    }



    @Override
    public void init() {
        Log.e("new Cal","1");
        context=getActivity();
        // The request is asynchronous. The calendar is set up only from its callback, so the date
        // listener is not registered until data has arrived.
        callCalendarAPI();
    }

    @Override
    public void hideSoftKeyboard() {

    }



    /**
     * Selects the current moment, which is today, so the getSelectedDate calls that follow in
     * updateDateInCalendar read today.
     */
    private void initCalendar() {
        mCalendar.setOnDateChangedListener(this);
        mCalendar.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        Calendar instance = Calendar.getInstance();
        mCalendar.setSelectedDate(instance.getTime());

        mCalendar.addDecorators(new MySelectorDecorator(getActivity()),
                new HighlightWeekendsDecorator(),
                oneDayDecorator
        );
    }

    /**
     * Keeps the current year and time of day and replaces the month (zero-based, as in
     * java.util.Calendar) and the day. For example, month 0 and day 5 give 5 January of this year.
     */
    private Calendar getCalendarInstance(int month, int day) {
        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.set(calendarInstance.get(Calendar.YEAR), month, day);
        return calendarInstance;
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // Setting the date only changes the decorator's state. invalidateDecorators is needed for
        // the widget to redraw with it.
        oneDayDecorator.setDate(date.getDate());
        widget.invalidateDecorators();
        checkIfSelectedDateExists(date);
    }

    // Shows the favourite events of the given day, or a "no event" message.
    private void checkIfSelectedDateExists(CalendarDay date) {
        Log.e("Calendar ","4");

        // This loop only decides whether the day has any event. On the first match it renders and
        // returns, so a day listed twice is still shown once.
        for (int i = 0; i < listOfDates.size(); i++) {
            Utils.getDataFormat(date.toString());

            // Days are compared by their CalendarDay string form, and null entries are skipped.
            if (listOfDates.get(i) != null && listOfDates.get(i).toString().equals(date.toString())) {

                StringBuilder strBuilder = new StringBuilder();

                // The second pass matches events by string: the event's date string against
                // Utils.getDataFormat of the day's string.
                for(int j=0; j< calender_dataList.size() ; j++) {
                    if (calender_dataList.get(j).getEventDate().toString().equals(Utils.getDataFormat(date.toString()))) {

                        // Each non-null part is appended: a bold title, then a line break and the
                        // category, then a line break, the description and two breaks. For
                        // example, title "Zoo" with category "Trips" and no description gives "<b>
                        // Zoo</b><br>Trips".
                        if (calender_dataList.get(j).getEventDetails().getTitle() != null) {
                            strBuilder.append("<b> ".concat(calender_dataList.get(j).getEventDetails().getTitle()).concat("</b>"));
                        }
                        if (calender_dataList.get(j).getEventDetails().getCategory() != null) {
                            strBuilder.append("<br>".concat(calender_dataList.get(j).getEventDetails().getCategory()));
                        }
                        if (calender_dataList.get(j).getEventDetails().getEventDescription() != null) {
                            strBuilder.append("<br>".concat(calender_dataList.get(j).getEventDetails().getEventDescription()
                            ).concat("<br><br>"));
                        }

                    }

                }

                // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24.
                // Older devices use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTextEvent.setText(Html.fromHtml(strBuilder.toString(), Html.FROM_HTML_MODE_LEGACY));

                } else {
                    mTextEvent.setText(Html.fromHtml(strBuilder.toString()));
                }

                return;
            }
        }

        // Reached when no entry of listOfDates equals the day, including when the list is empty.
        mTextEvent.setText(getResources().getString(R.string.no_event));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void updateDateInCalendar() {

        for (int i = 0; i < calender_dataList.size(); i++) {
            // Adds one CalendarDay per event, so two events on the same day add that day twice.
            listOfDates.add(getCalendarDay(Util.getDate(calender_dataList.get(i).getEventDate())));

        }
        initCalendar();
        mCalendar.addDecorator(new SelectedCalendarDay(getActivity(), listOfDates));
        // Shows today's events at once, because initCalendar has just selected today.
        checkIfSelectedDateExists(mCalendar.getSelectedDate());

        currentDates.add(CalendarDay.today());
        mCalendar.addDecorator(new CurrentDayDec(getActivity(), currentDates));
        checkIfSelectedDateExists(mCalendar.getSelectedDate());
    }

    private CalendarDay getCalendarDay(Date date) {
        return CalendarDay.from(date);
    }


    private void callCalendarAPI() {


        pref = new SharedPreference(getActivity());
        Util.showProgressDialog(getActivity());

        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);

        // The favourites are looked up by the "email" value saved in SharedPreference.
        Call<fav_cal_wrapper> call = apiService.getfavcalevent(pref.getString("email"));
        call.enqueue(new Callback<fav_cal_wrapper>() {
            @Override
            public void onResponse(Call<fav_cal_wrapper> call, Response<fav_cal_wrapper> response) {
                if (response.isSuccessful()) {
                    fav_cal_wrapper model = response.body();
                    // Only a status equal to Constants.SUCCESSFUL_CODE loads data. Any other
                    // status just logs and hides the progress dialog.
                    if (model.getStatus().equals(Constants.SUCCESSFUL_CODE)) {
                        calender_dataList = new ArrayList<>();
                        calender_dataList=model.getData();
                        // A screen already left has no activity to draw the calendar with.
                        if (isAdded()) {
                            updateDateInCalendar();
                        }

                        // The progress dialog is hidden on every path: success, other status, HTTP
                        // error and network failure.
                        Util.hideProgressDialog();

                    } else {
                        Log.e("status ", "0");
                        Util.hideProgressDialog();
                    }
                } else {
                    Util.hideProgressDialog();
                    try {
                        // Reading errorBody as a string can throw IOException, which is caught and
                        // printed.
                        Log.e("error in rsponse ", "error" + response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<fav_cal_wrapper> call, Throwable t) {
                Util.hideProgressDialog();
            }
        });

    }


    /**
     * Replaces each space with an underscore, then lower-cases the result. For example, "After
     * School" becomes "after_school". replaceAll takes a regular expression, and a single space
     * matches itself.
     */
    public String replaceString(String mText) {
        /*
         * Replacing strings
         */
        String result = mText.replaceAll(" ", "_").toLowerCase();
        return result;
    }

}
