/*
 * Shows the startup consent screen, where the user must accept the user agreement and privacy
 * policy before moving on. initViews wires the two buttons and initData builds the consent
 * sentence. Agreeing saves a flag under the "imegoo_data" store and replaces this screen with
 * LoginActivity. Exiting just finishes. Tapping either document name inside the sentence opens it
 * in WebViewActivity, with a page chosen by the device locale.
 */
package com.talvofen.imegoo.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talrarex.droid.view.base.BaseActivity;
import com.talvofen.imegoo.databinding.ActivityLaunchPermissionsBinding;
import com.talvofen.imegoo.ui.tool.WebViewActivity;
import com.talvofen.imegoo.ui.user.login.LoginActivity;

import app.io.ClickUtils;
import app.io.DeviceInfo;
import app.io.SpStore;

public class LaunchPermissionsActivity extends BaseActivity<ActivityLaunchPermissionsBinding> {

    @Override
    public ActivityLaunchPermissionsBinding inflateBinding() {
        return ActivityLaunchPermissionsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initData() {
        setupPrivacyText();
    }

    @Override
    public void initViews() {
        // Both handlers check ClickUtils.isFastClick first, so a quick repeated tap is ignored
        // rather than acting twice.
        getBinding().exitButton.setOnClickListener(this::onExitClick);
        getBinding().agreeButton.setOnClickListener(this::onAgreeClick);
    }

    private void onExitClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        finish();
    }

    private void onAgreeClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        // The flag is written before LoginActivity starts, so a later launch can see that consent
        // was given.
        SpStore.open("imegoo_data").put("state_privacy_policy", true);

        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes this screen from the back stack, so Back from login does not return to
        // it.
        finish();
    }

    public final void setupPrivacyText() {
        // The sentence is four string resources joined in this order: label, agreement name,
        // separator, policy name.
        String securityLabelText = getString(2131886836);
        String userAgreementText = getString(2131886149);
        String andSeparatorText = getString(2131886138);
        String privacyPolicyText = getString(2131886895);
        String fullText = securityLabelText + userAgreementText + andSeparatorText + privacyPolicyText;

        SpannableString spannableString = new SpannableString(fullText);
        // Span positions come from indexOf on the joined text, so each span covers the first
        // occurrence of its piece. For example, pieces of length 5, 4, 3 and 6 give the agreement
        // the range 5 to 9. If a piece's text also appears earlier in the sentence, the span lands
        // there instead. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131099741)),
                fullText.indexOf(securityLabelText),
                fullText.indexOf(securityLabelText) + securityLabelText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131099710)),
                fullText.indexOf(userAgreementText),
                fullText.indexOf(userAgreementText) + userAgreementText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131099741)),
                fullText.indexOf(andSeparatorText),
                fullText.indexOf(andSeparatorText) + andSeparatorText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131099710)),
                fullText.indexOf(privacyPolicyText),
                fullText.indexOf(privacyPolicyText) + privacyPolicyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Opens the agreement page without JavaScript. Any locale tag containing "zh" gets the
        // Chinese page and every other locale gets the English one.
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (ClickUtils.isFastClick(widget)) {
                    return;
                }

                Intent intent = new Intent(LaunchPermissionsActivity.this, WebViewActivity.class);
                intent.putExtra("titleName", getString(2131887251));
                intent.putExtra("javaScript", false);
                if (DeviceInfo.getLocaleTag(LaunchPermissionsActivity.this).contains("zh")) {
                    intent.putExtra("URL_NAME", "https://files.example/open/UserAgreement_zh.html");
                } else {
                    intent.putExtra("URL_NAME", "https://files.example/open/UserAgreement_en.html");
                }
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        };


        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (ClickUtils.isFastClick(widget)) {
                    return;
                }

                Intent intent = new Intent(LaunchPermissionsActivity.this, WebViewActivity.class);
                intent.putExtra("titleName", getString(2131886894));
                intent.putExtra("javaScript", false);
                if (DeviceInfo.getLocaleTag(LaunchPermissionsActivity.this).contains("zh")) {
                    intent.putExtra("URL_NAME", "https://files.example/open/PrivacyPolicy_zh.html");
                } else {
                    intent.putExtra("URL_NAME", "https://files.example/open/PrivacyPolicy_en.html");
                }
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        };

        // The clickable spans reuse the agreement and policy ranges, so only those two pieces
        // respond to taps. The label and separator stay plain colored text.
        spannableString.setSpan(userAgreementSpan, fullText.indexOf(userAgreementText),
                fullText.indexOf(userAgreementText) + userAgreementText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicySpan, fullText.indexOf(privacyPolicyText),
                fullText.indexOf(privacyPolicyText) + privacyPolicyText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans. A
        // transparent highlight hides the colored box that would otherwise flash on the tapped
        // span.
        getBinding().privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().privacyText.setHighlightColor(Color.TRANSPARENT);
        getBinding().privacyText.setText(spannableString);
    }

}
