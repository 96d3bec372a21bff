/*
 * Fetches calendar events from the server and shows them on a month calendar; choosing a day lists
 * that day's events as HTML-formatted text below it. init starts the asynchronous request. When a
 * body arrives while the fragment is visible, updateDateInCalendar turns each event date into a
 * CalendarDay in listOfDates, in the same order as calendarEntity's data. It then sets up the
 * calendar, its decorators and its selection listener, and shows the events for the pre-selected
 * day. checkIfSelectedDateExists relies on that shared order: index i in listOfDates is looked up
 * as calendarEntity.getData().get(i).
 */
package com.taltetro.yougokid.fragment;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltetro.yougokid.R;
import com.taltetro.yougokid.decorators.HighlightWeekendsDecorator;
import com.taltetro.yougokid.decorators.MySelectorDecorator;
import com.taltetro.yougokid.decorators.OneDayDecorator;
import com.taltetro.yougokid.decorators.SelectedCalendarDay;
import com.taltetro.yougokid.model.CalendarDatum;
import com.taltetro.yougokid.model.CalendarEntity;
import com.taltetro.yougokid.model.CalendarEventDetail;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.Util;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarFragment extends BaseFragment implements OnDateSelectedListener {

    private MaterialCalendarView mCalendar;
    private TextView mTextEvent;
    private ProgressBar mProgress;
    /**
     * One decorator instance is kept for the whole fragment; onDateSelected moves its date instead
     * of adding a new decorator on each tap.
     */
    private final OneDayDecorator oneDayDecorator = new OneDayDecorator();
    /**
     * Filled only in updateDateInCalendar, so it stays empty, and every day shows the no-event
     * text, until a response has been processed.
     */
    private ArrayList<CalendarDay> listOfDates = new ArrayList<>();
    /**
     * Null until the server answers; it is only read through an index found in listOfDates, which
     * is filled only after this is set to a non-null body.
     */
    private CalendarEntity calendarEntity;

    @Override
    public int setFragmentLayout() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void initUI(View view) {
        mCalendar = view.findViewById(R.id.calendar_view);
        mTextEvent = view.findViewById(R.id.calendar_title);
        mProgress = view.findViewById(R.id.calendar_progress);
    }

    @Override
    public void init() {
        // The request is asynchronous, so init returns before any data exists; the calendar
        // listener and decorators are attached later, from the response callback.
        callCalendarAPI();
        CreateJson() ;

    }

    @Override
    public void hideSoftKeyboard() {

    }

    /**
     * Registers this fragment for date taps, shows days of neighbouring months, selects today and
     * adds the selector, weekend and single-day decorators.
     */
    private void initCalendar() {
        Log.e("Calendar ","1");
        mCalendar.setOnDateChangedListener(this);
        mCalendar.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        Calendar instance = Calendar.getInstance();
        mCalendar.setSelectedDate(instance.getTime());
        mCalendar.addDecorators(new MySelectorDecorator(getActivity()),
                new HighlightWeekendsDecorator(), oneDayDecorator);
    }

    /**
     * Keeps the current year and time of day and sets the given month and day; Calendar months are
     * zero-based, so month 0 with date 15 gives January 15 of this year.
     */
    private Calendar getCalendarInstance(int month, int date) {
        Log.e("Calendar ","2");
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), month, date);
        return calendar;
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay
            date, boolean selected) {
        Log.e("Calendar ","3");
        // Moves the single-day decorator to the tapped day; invalidateDecorators makes the widget
        // redraw so the old day loses its mark.
        oneDayDecorator.setDate(date.getDate());
        widget.invalidateDecorators();
        checkIfSelectedDateExists(date);

    }

    /**
     * Matches by CalendarDay.toString, and only the first matching index is used, so a later datum
     * for the same date is not shown. Each event adds a bold title, then its time and description
     * on new lines, then a blank line; two events give
     * "<b>T1</b><br>t1<br>d1<br><br><b>T2</b>...". With no match, the no_event string is shown.
     */
    private void checkIfSelectedDateExists(CalendarDay date) {
        Log.e("Calendar ","4");
        for (int i = 0; i < listOfDates.size(); i++) {
            if (listOfDates.get(i).toString().equals(date.toString())) {
                StringBuilder strBuilder = new StringBuilder();
                for (int j = 0; j < calendarEntity.getData().get(i).getCalendarEventDetails().size();
                     j++) {
                    strBuilder.append("<b>".concat(calendarEntity.getData().get(i)
                            .getCalendarEventDetails().get(j).getEventTitle()).concat("</b>"));

                    strBuilder.append("<br>".concat(calendarEntity.getData().get(i).
                            getCalendarEventDetails().get(j).getEventTime()));

                    strBuilder.append("<br>".concat(calendarEntity.getData().get(i)
                            .getCalendarEventDetails().get(j).getEventDescription()).concat
                            ("<br><br>"));
                }
                // The two-argument fromHtml overload exists from API 24 (N); older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTextEvent.setText(Html.fromHtml(strBuilder.toString(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mTextEvent.setText(Html.fromHtml(strBuilder.toString()));
                }
                return;
            }
        }
        mTextEvent.setText(getResources().getString(R.string.no_event));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void updateDateInCalendar() {
        Log.e("Calendar ","5");
        // Each datum's event date is parsed by Util.getDate and appended in data order, keeping
        // listOfDates aligned with calendarEntity's data.
        for (int i = 0; i < calendarEntity.getData().size(); i++) {
            listOfDates.add(getCalendarDay(Util.getDate(calendarEntity.getData().get(i).getEventDate())));
        }
        initCalendar();
        // This decorator receives the whole list of event dates so it can mark each day that has
        // events.
        mCalendar.addDecorator(new SelectedCalendarDay(getActivity(), listOfDates));
        // initCalendar has just selected today, so this fills the text with today's events, or the
        // no-event text.
        checkIfSelectedDateExists(mCalendar.getSelectedDate());
    }

    private CalendarDay getCalendarDay(Date date) {
        Log.e("Calendar ","6");
        return CalendarDay.from(date);
    }


    private void callCalendarAPI() {
        Log.e("Calendar ","7");
        // The progress bar is hidden again in both callbacks.
        Util.changeVisibility(mProgress, true);
        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        Call<CalendarEntity> call = apiService.getCalendarDates();
        call.enqueue(new Callback<CalendarEntity>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(Call<CalendarEntity> call, Response<CalendarEntity> response) {
                Util.changeVisibility(mProgress, false);
                calendarEntity = response.body();
                // The response is stored even if the fragment is hidden, but the views are updated
                // only while it is visible and the server answered with a body.
                if (isVisible() && calendarEntity != null) {
                    updateDateInCalendar();
                }


            }

            @Override
            public void onFailure(Call<CalendarEntity> call, Throwable t) {
                // On failure only the progress bar is hidden; the calendar is never set up and the
                // event text is left unchanged.
                Util.changeVisibility(mProgress, false);
            }
        });
    }
    /**
     * Builds an object with key "k2" holding an object with "mk1" set to "mv1" and "mk2" set to
     * the array ["lv1","lv2"], and logs it with two-space indentation.
     */
    public void CreateJson() {

        try {

            JSONObject mainObject = new JSONObject();

            JSONObject innerObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();



            jsonArray.put("lv1");
            jsonArray.put("lv2");





            innerObject.put("mk1","mv1");
            innerObject.put("mk2",jsonArray);



            mainObject.put("k2",innerObject);

            Log.e("output", mainObject.toString(2));


        } catch (JSONException e) {
            e.printStackTrace();
        }



    }
}
