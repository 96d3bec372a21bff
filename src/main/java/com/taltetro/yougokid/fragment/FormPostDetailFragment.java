/*
 * Shows the details of one post that arrives as a Parcelable under the "home entity" argument.
 * initUI binds the text and image views, and init fills them through setDetailValues, so init
 * depends on initUI having run first. Each text field is shown only when its string is non-empty
 * and is hidden otherwise. The post image is loaded from its photo URL or hidden when that URL is
 * empty. The close image asks the hosting BaseActivity to remove the top fragment.
 */
package com.taltetro.yougokid.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltetro.yougokid.R;
import com.taltetro.yougokid.activity.BaseActivity;
import com.taltetro.yougokid.model.HomePostEntity;
import com.taltetro.yougokid.util.Util;

public class FormPostDetailFragment extends BaseFragment {

    private ImageView ivPostCloseImage, ivPostImage;
    /**
     * Read from the arguments in setDetailValues and used only to fill the views.
     */
    private HomePostEntity postObj;

    private TextView tvTitle, tvClubName, tvOrganisationName, tvWebsite, tvRegistrationLInk, tvCampLocation,
            tvCampInfo, tvDate;

    @Override
    public int setFragmentLayout() {
        return R.layout.fragment_form_post;
    }

    @Override
    public void initUI(View view) {
        tvTitle = (TextView) view.findViewById(R.id.text_view_from_post_detail_title);
        tvClubName = (TextView) view.findViewById(R.id.text_view_from_post_detail_club_name);
        tvOrganisationName = (TextView) view.findViewById(R.id.text_view_from_post_detail_organisation_name);
        tvWebsite = (TextView) view.findViewById(R.id.text_view_from_post_detail_website);
        tvRegistrationLInk = (TextView) view.findViewById(R.id.text_view_from_post_detail_registration_link);
        tvCampLocation = (TextView) view.findViewById(R.id.text_view_from_post_detail_camp_location);
        tvCampInfo = (TextView) view.findViewById(R.id.text_view_from_post_detail_camp_info);
        tvDate = (TextView) view.findViewById(R.id.text_view_from_post_detail_date);

        ivPostImage = (ImageView) view.findViewById(R.id.image_view_form_post_detail_image);
        ivPostCloseImage = (ImageView) view.findViewById(R.id.image_view_form_post_detail_close);
    }

    @Override
    public void init() {
        // Fills the views before the close listener is attached, using the views bound in initUI.
        setDetailValues();

        //Click event for closing the fragment
        ivPostCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).removeFragment();
            }
        });
    }

    @Override
    public void hideSoftKeyboard() {
    }

    /**
     * Set data for details
     */
    private void setDetailValues() {
        // Precondition: the arguments must hold the entity under "home entity", because a missing
        // entry leaves postObj null and the next getter call throws a NullPointerException.
        postObj = getArguments().getParcelable("home entity");
        // An empty photo URL skips the image load and passes the image view to
        // Util.changeVisibility with false.
        if (!Util.isStringEmpty(postObj.getPhotoURL())) {
            Util.showImage(getActivity(), ivPostImage, postObj.getPhotoURL());
        } else {
            Util.changeVisibility(ivPostImage, false);
        }

        // Each field is checked on its own, so a post with only a title and a date shows just
        // those two rows.
        checkIfDataAvailable(postObj.getCampTitle(), tvTitle);
        checkIfDataAvailable(postObj.getDateStamp(), tvDate);
        checkIfDataAvailable(postObj.getClubName(), tvClubName);
        checkIfDataAvailable(postObj.getOrganisationName(), tvOrganisationName);
        checkIfDataAvailable(postObj.getWebsiteURL(), tvWebsite);
        checkIfDataAvailable(postObj.getRegistrationLink(), tvRegistrationLInk);
        checkIfDataAvailable(postObj.getCampLocation(), tvCampLocation);
        checkIfDataAvailable(postObj.getCampInfo(), tvCampInfo);
    }

    /**
     * <p>
     * If the data  of the particular string is available, it will be show in the
     * view else it will be hidden.
     *
     * @param message
     */
    private void checkIfDataAvailable(String message, TextView tvTemp) {
        // GONE rather than INVISIBLE frees the row's space. Both branches set the visibility, so
        // the result does not depend on the layout's starting state.
        if (Util.isStringEmpty(message)) {
            tvTemp.setVisibility(View.GONE);
        } else {
            tvTemp.setVisibility(View.VISIBLE);
            tvTemp.setText(message);
        }
    }
}
