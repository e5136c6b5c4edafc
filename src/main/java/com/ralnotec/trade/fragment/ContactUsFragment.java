/*
 * Fetches contact details each time the page becomes visible and shows them. Visibility can be
 * reported before or after the view exists. Both setUserVisibleHint and onCreateView check the
 * visible flag, so whichever runs second triggers onVisible, which sends a ContactUsRequest
 * through ContactUsTask. The reply is copied into the shared TradeSessionState.contactUs and
 * rendered from there, so the views read the session object, not the reply.
 */
package com.ralnotec.trade.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnotec.appsservicemodel.message.ContactUsRequest;
import com.ralnotec.appsservicemodel.message.ContactUsResponse;
import com.ralnotec.trade.helper.DisplayFormatter;
import com.ralnotec.trade.helper.ThemeHelper;
import com.ralnotec.trade.model.ContactUs;
import com.ralnotec.trade.model.TradeSessionState;
import com.ralnotec.trade.mapper.ContactUsMapper;
import com.ralnotec.trade.task.ContactUsTask;
import com.talsavan.pcs.R;

public class ContactUsFragment extends BaseFragment {

    private static final String TAG = "l";

    private ImageView bannerImage;
    /**
     * Read from ThemeHelper in onCreate and applied to the banner once the layout is inflated.
     */
    private int bannerResId;

    private TextView emailValue;
    private TextView phoneHkValue;
    private TableRow phoneCnRow;
    private TextView phoneCnValue;
    private TextView faxValue;
    private TextView addressValue;

    /**
     * Holds the last visibility hint, so onCreateView can decide whether to load at once.
     */
    private boolean visible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        // getView() is still null before onCreateView has run; in that case loading is left to
        // onCreateView.
        if (visible && getView() != null) {
            onVisible();
        }
    }

    // ================================================================================
    // Lifecycle
    // --------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bannerResId = ThemeHelper.getBannerRes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_contact_us, container, false);

        bannerImage = (ImageView) v.findViewById(R.id.bannerImage);
        emailValue = (TextView) v.findViewById(R.id.emailValue);
        phoneHkValue = (TextView) v.findViewById(R.id.phoneHkValue);
        phoneCnRow = (TableRow) v.findViewById(R.id.phoneCnRow);
        phoneCnValue = (TextView) v.findViewById(R.id.phoneCnValue);
        faxValue = (TextView) v.findViewById(R.id.faxValue);
        addressValue = (TextView) v.findViewById(R.id.addressValue);

        bannerImage.setImageResource(bannerResId);

        if (visible) {
            onVisible();
        }

        return v;
    }

    @Override
    public void onVisible() {
        // A fresh request is sent every time the page becomes visible; earlier details are not
        // reused instead.
        onAction();
    }

    // ================================================================================
    // Events
    // --------------------------------------------------------------------------------

    @Override
    public void onResponse(Object o) {
        if (o instanceof ContactUsResponse) {
            ContactUsResponse contactUsResponse = (ContactUsResponse) o;
            Integer result = contactUsResponse.getResult();
            String reason = contactUsResponse.getReason();

            // saveContactUs must run before showContactUs, because the display reads only the
            // shared session object.
            if (!handleError(result.intValue(), reason, true, "ContactUs")) {
                saveContactUs(contactUsResponse);
                showContactUs();
            }
        }
        hideProgress();
    }

    private void onAction() {
        ContactUsTask contactTask = new ContactUsTask(this);
        Log.i(TAG, "Executing EnquireContactUsTask...");
        // The spinner goes up before the task runs; onResponse hides it for any reply type.
        showProgress();
        contactTask.execute(buildRequest());
    } // onAction

    private ContactUsRequest buildRequest() {
        // No fields are set on the request.
        return new ContactUsRequest();
    } // buildRequest

    private void saveContactUs(ContactUsResponse contactUsResponse) {
        ContactUs contactUs = TradeSessionState.contactUs;
        // The object is cleared before filling, so what it holds afterwards comes from this reply
        // through fillContactUs.
        ContactUsMapper.clearContactUs(contactUs);
        ContactUsMapper.fillContactUs(contactUs, contactUsResponse);
    } // saveContactUs

    private void showContactUs() {
        ContactUs contactUs = TradeSessionState.contactUs;

        String email = contactUs.getEmail();
        emailValue.setText(DisplayFormatter.formatIdentifier(email, "string"));

        String phoneHk = contactUs.getPhoneHk();
        phoneHkValue.setText(DisplayFormatter.formatIdentifier(phoneHk, "string"));

        String phoneCn = contactUs.getPhoneCn();
        // A null phoneCn hides its whole row. The value view is still set, so its text is whatever
        // formatIdentifier gives for null.
        if (phoneCn == null) {
            phoneCnRow.setVisibility(View.GONE);
        } else {
            phoneCnRow.setVisibility(View.VISIBLE);
        }
        phoneCnValue.setText(DisplayFormatter.formatIdentifier(phoneCn, "string"));

        String fax = contactUs.getFax();
        faxValue.setText(DisplayFormatter.formatIdentifier(fax, "string"));

        String address = contactUs.getAddress();
        addressValue.setText(DisplayFormatter.formatIdentifier(address, "string"));

    } // showContactUs

} // ContactUsFragment
