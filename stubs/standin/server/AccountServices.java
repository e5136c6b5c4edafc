/*
 * Part of the stand-in for the broker's back-office server (see StandInServer): corporate-action
 * elections, proxy votes, IPO and placing applications, fund subscriptions, the client's messages,
 * notification preferences and the statement language, answered from and kept in its state.
 */
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.on;

import com.ralnotec.appsservicemodel.data.ClientVote;
import com.ralnotec.appsservicemodel.data.ClientVoteForm;
import com.ralnotec.appsservicemodel.data.CorporateAction;
import com.ralnotec.appsservicemodel.data.CorporateActionClientOption;
import com.ralnotec.appsservicemodel.data.CorporateActionDetails;
import com.ralnotec.appsservicemodel.data.Notification;
import com.ralnotec.appsservicemodel.data.NotificationChannelPreference;
import com.ralnotec.appsservicemodel.data.ProxyForm;
import com.ralnotec.appsservicemodel.data.ProxyFormQuestion;
import com.ralnotec.appsservicemodel.data.notification.NotificationChannelConfigManager;
import com.ralnotec.appsservicemodel.data.offer.Offer;
import com.ralnotec.appsservicemodel.data.offer.OfferClientApplication;
import com.ralnotec.appsservicemodel.data.offer.OfferMarginDetails;
import com.ralnotec.appsservicemodel.data.subscription.Subscription;
import com.ralnotec.appsservicemodel.data.subscription.SubscriptionClientApplication;
import com.ralnotec.appsservicemodel.data.ClientOfferStatus;
import com.ralnotec.appsservicemodel.data.ClientSubscriptionStatus;
import com.ralnotec.appsservicemodel.message.EnquireCorporateActionDetailsRequest;
import com.ralnotec.appsservicemodel.message.EnquireCorporateActionDetailsResponse;
import com.ralnotec.appsservicemodel.message.EnquireOfferApplicationMaxSharesRequest;
import com.ralnotec.appsservicemodel.message.EnquireOfferApplicationMaxSharesResponse;
import com.ralnotec.appsservicemodel.message.EnquirePreferenceRequest;
import com.ralnotec.appsservicemodel.message.EnquirePreferenceResponse;
import com.ralnotec.appsservicemodel.message.EnquireProxyFormDetailsRequest;
import com.ralnotec.appsservicemodel.message.EnquireProxyFormDetailsResponse;
import com.ralnotec.appsservicemodel.message.SearchCorporateActionRequest;
import com.ralnotec.appsservicemodel.message.SearchCorporateActionResponse;
import com.ralnotec.appsservicemodel.message.SearchOfferRequest;
import com.ralnotec.appsservicemodel.message.SearchOfferResponse;
import com.ralnotec.appsservicemodel.message.SearchProxyFormRequest;
import com.ralnotec.appsservicemodel.message.SearchProxyFormResponse;
import com.ralnotec.appsservicemodel.message.UpdateClientInformationRequest;
import com.ralnotec.appsservicemodel.message.UpdateClientInformationResponse;
import com.ralnotec.appsservicemodel.message.UpdateClientVoteFormRequest;
import com.ralnotec.appsservicemodel.message.UpdateClientVoteFormResponse;
import com.ralnotec.appsservicemodel.message.UpdateCorporateActionClientOptionRequest;
import com.ralnotec.appsservicemodel.message.UpdateCorporateActionClientOptionResponse;
import com.ralnotec.appsservicemodel.message.notification.SearchNotificationRequest;
import com.ralnotec.appsservicemodel.message.notification.SearchNotificationResponse;
import com.ralnotec.appsservicemodel.message.notification.UpdateNotificationPreferenceRequest;
import com.ralnotec.appsservicemodel.message.notification.UpdateNotificationPreferenceResponse;
import com.ralnotec.appsservicemodel.message.offer.CancelOfferClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.offer.CancelOfferClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.offer.CreateOfferClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.offer.CreateOfferClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.offer.EnquireAvailableOfferMarginRatioRequest;
import com.ralnotec.appsservicemodel.message.offer.EnquireAvailableOfferMarginRatioResponse;
import com.ralnotec.appsservicemodel.message.offer.EnquireOfferClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.offer.EnquireOfferClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.offer.EstimateOfferApplicationCostRequest;
import com.ralnotec.appsservicemodel.message.offer.EstimateOfferApplicationCostResponse;
import com.ralnotec.appsservicemodel.message.offer.UpdateOfferClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.offer.UpdateOfferClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.subscription.CancelSubscriptionClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.subscription.CancelSubscriptionClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.subscription.CreateSubscriptionClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.subscription.CreateSubscriptionClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.subscription.EnquireSubscriptionClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.subscription.EnquireSubscriptionClientApplicationResponse;
import com.ralnotec.appsservicemodel.message.subscription.SearchSubscriptionRequest;
import com.ralnotec.appsservicemodel.message.subscription.SearchSubscriptionResponse;
import com.ralnotec.appsservicemodel.message.subscription.UpdateSubscriptionClientApplicationRequest;
import com.ralnotec.appsservicemodel.message.subscription.UpdateSubscriptionClientApplicationResponse;
import com.talsavan.common.constant.LoginLanguage;
import com.talsavan.common.constant.OfferClientApplicationStatus;
import com.talsavan.common.constant.OfferMarginType;
import com.talsavan.common.constant.SubscriptionClientApplicationStatus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the back-office requests on corporate actions, proxy votes, offer applications, fund
 * subscriptions, messages and notification preferences, keeping what clients do in the Data held
 * at call.state.services. register() hooks each request name to a handler. Every handler takes a
 * StandInServer.Call, reads its request, client and account, and returns a response made by ok()
 * or by fail() with a negative code and a message. Holdings come from State, and cash from
 * Trading.buyingPower. Each reserved offer or subscription application of the account is taken off
 * that cash, so one application limits what the next can use. Corporate actions, offers and
 * subscriptions are answered as GSON copies of the seeded items, so the per-client status and
 * details set on them stay off the seeded ones.
 */
final class AccountServices {

    /**
     * Divisor that turns a percentage into a fraction in percentOf.
     */
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    /** This area's part of the state (seed.json's "services"): the items and what clients did with them. */
    static final class Data {
        /**
         * Seeded actions. An action is shown, and can be elected, only while the account holds its
         * instrument.
         */
        List<CorporateAction> corporateActions = new ArrayList<>();
        /** Client id to announce number to the option the client elected. */
        Map<String, Map<String, String>> elections = new LinkedHashMap<>();
        /**
         * Seeded forms, filtered by holding in the same way as corporate actions.
         */
        List<ProxyForm> proxyForms = new ArrayList<>();
        /**
         * At most one form per client and proxy form, added by vote() on a client's first vote.
         */
        List<ClientVoteForm> voteForms = new ArrayList<>();
        /**
         * Seeded offers, listed to every client whatever it holds.
         */
        List<Offer> offers = new ArrayList<>();
        /**
         * Null means no disclaimer is shown with an application.
         */
        String offerDisclaimer;
        /**
         * Applications of all accounts. Create refuses a second one for the same account and
         * offer, so a cancelled entry stays here and is brought back through update. The list size
         * also sets the next cash reserve id.
         */
        List<OfferClientApplication> offerApplications = new ArrayList<>();
        /**
         * Seeded funds, each looked up by subscription id.
         */
        List<Subscription> subscriptions = new ArrayList<>();
        /**
         * Applications of all accounts. An account may have several for one fund; the last in the
         * list is the one shown. The list size plus one gives the next application id.
         */
        List<SubscriptionClientApplication> subscriptionApplications = new ArrayList<>();
        /** Client id to its messages, newest first. */
        Map<String, List<Notification>> notifications = new LinkedHashMap<>();
        /**
         * Answered as is in EnquirePreference.
         */
        List<String> notificationTypes = new ArrayList<>();
        /**
         * Answered as is in EnquirePreference.
         */
        NotificationChannelConfigManager channelConfig;
        /**
         * Used for a client with no saved preference of that channel. It is copied before being
         * answered, so the default is never handed out itself.
         */
        NotificationChannelPreference defaultEmailPreference;
        NotificationChannelPreference defaultAppPreference;
        /**
         * Client id to the last saved preference of each channel, stored as copies of the
         * request's.
         */
        Map<String, NotificationChannelPreference> emailPreferences = new LinkedHashMap<>();
        Map<String, NotificationChannelPreference> appPreferences = new LinkedHashMap<>();
    }

    /**
     * Only static members; never instantiated.
     */
    private AccountServices() {
    }

    /**
     * Ties every request name of this area to its request class and handler. The handler names
     * shared with helpers (offerApplication, maxShares, subscribe, subscriptionApplication)
     * resolve to the versions taking only a Call, because a method reference here is matched by
     * its one argument.
     */
    static void register() {
        on("SearchCorporateAction", SearchCorporateActionRequest.class, true, AccountServices::searchCorporateAction);
        on("EnquireCorporateActionDetails", EnquireCorporateActionDetailsRequest.class, true, AccountServices::corporateActionDetails);
        on("UpdateCorporateActionClientOption", UpdateCorporateActionClientOptionRequest.class, true, AccountServices::elect);
        on("SearchProxyForm", SearchProxyFormRequest.class, true, AccountServices::searchProxyForm);
        on("EnquireProxyFormDetails", EnquireProxyFormDetailsRequest.class, true, AccountServices::proxyFormDetails);
        on("UpdateClientVoteForm", UpdateClientVoteFormRequest.class, true, AccountServices::vote);
        on("SearchOffer", SearchOfferRequest.class, true, AccountServices::searchOffer);
        on("EnquireOfferClientApplication", EnquireOfferClientApplicationRequest.class, true, AccountServices::offerApplication);
        on("EstimateOfferApplicationCost", EstimateOfferApplicationCostRequest.class, true, AccountServices::estimate);
        on("EnquireAvailableOfferMarginRatio", EnquireAvailableOfferMarginRatioRequest.class, true, AccountServices::marginRatios);
        on("EnquireOfferApplicationMaxShares", EnquireOfferApplicationMaxSharesRequest.class, true, AccountServices::maxShares);
        on("CreateOfferClientApplication", CreateOfferClientApplicationRequest.class, true, AccountServices::createOfferApplication);
        on("UpdateOfferClientApplication", UpdateOfferClientApplicationRequest.class, true, AccountServices::updateOfferApplication);
        on("CancelOfferClientApplication", CancelOfferClientApplicationRequest.class, true, AccountServices::cancelOfferApplication);
        on("SearchSubscription", SearchSubscriptionRequest.class, true, AccountServices::searchSubscription);
        on("EnquireSubscriptionClientApplication", EnquireSubscriptionClientApplicationRequest.class, true, AccountServices::subscriptionApplication);
        on("CreateSubscriptionClientApplication", CreateSubscriptionClientApplicationRequest.class, true, AccountServices::subscribe);
        on("UpdateSubscriptionClientApplication", UpdateSubscriptionClientApplicationRequest.class, true, AccountServices::updateSubscription);
        on("CancelSubscriptionClientApplication", CancelSubscriptionClientApplicationRequest.class, true, AccountServices::cancelSubscription);
        on("SearchNotification", SearchNotificationRequest.class, true, AccountServices::searchNotification);
        on("EnquirePreference", EnquirePreferenceRequest.class, true, AccountServices::preference);
        on("UpdateNotificationPreference", UpdateNotificationPreferenceRequest.class, true, AccountServices::updatePreference);
        on("UpdateClientInformation", UpdateClientInformationRequest.class, true, AccountServices::updateClientInformation);
    }

    /**
     * A null from State.holding counts as 0, so callers test > 0 to mean the account holds the
     * instrument.
     */
    private static long held(StandInServer.Call<?> call, String instrumentCode) {
        State.Holding h = call.state.holding(call.account(), instrumentCode, false);
        return h == null ? 0 : h.quantity;
    }

    // Corporate actions: listed for the instruments the account holds; an election is kept per
    // client and, once made, leads the options the details answer with.

    private static SearchCorporateActionResponse searchCorporateAction(StandInServer.Call<SearchCorporateActionRequest> call) {
        // Only actions on instruments the account holds are listed.
        List<CorporateAction> found = new ArrayList<>();
        for (CorporateAction ca : call.state.services.corporateActions) {
            if (held(call, ca.getInstrumentCode()) > 0) {
                // A GSON round trip gives a separate copy, so nothing later set on the answered
                // object reaches the seeded list.
                found.add(StandInServer.GSON.fromJson(StandInServer.GSON.toJson(ca), CorporateAction.class));
            }
        }
        SearchCorporateActionResponse response = ok(new SearchCorporateActionResponse());
        response.setCorporateActionList(found);
        return response;
    }

    /**
     * The first seeded action with that announce number whose instrument the account holds. For a
     * non-held instrument the result is null, so details and elections answer -40 as if the action
     * did not exist.
     */
    private static CorporateAction corporateAction(StandInServer.Call<?> call, String announceNumber) {
        for (CorporateAction ca : call.state.services.corporateActions) {
            if (ca.getAnnounceNumber().equals(announceNumber) && held(call, ca.getInstrumentCode()) > 0) {
                return ca;
            }
        }
        return null;
    }

    private static EnquireCorporateActionDetailsResponse corporateActionDetails(StandInServer.Call<EnquireCorporateActionDetailsRequest> call) {
        CorporateAction seeded = corporateAction(call, call.request.getAnnounceNumber());
        if (seeded == null) {
            return fail(new EnquireCorporateActionDetailsResponse(), -40, "No such corporate action.");
        }
        // Copied because the option list is reordered and detail list replaced below; the seeded
        // action keeps its own order.
        CorporateAction ca = StandInServer.GSON.fromJson(StandInServer.GSON.toJson(seeded), CorporateAction.class);
        String elected = election(call).get(ca.getAnnounceNumber());
        List<String> options = new ArrayList<>(ca.getOptionsList());
        // The client's elected option is moved to the front. For example, options [A, B, C] with C
        // elected go out as [C, A, B]. An elected option no longer offered is not found by
        // remove(), and the list stays as seeded.
        if (elected != null && options.remove(elected)) {
            options.add(0, elected);
        }
        ca.setOptionsList(options);
        // One detail entry, whose book-close quantity is the account's current holding, not a
        // quantity stored at any date.
        CorporateActionDetails details = new CorporateActionDetails();
        details.setEventNumber(ca.getEventNumber());
        details.setClientId(call.client.clientId);
        details.setBookCloseQuantity(held(call, ca.getInstrumentCode()));
        List<CorporateActionDetails> detailList = new ArrayList<>();
        detailList.add(details);
        ca.setDetailList(detailList);
        EnquireCorporateActionDetailsResponse response = ok(new EnquireCorporateActionDetailsResponse());
        response.setCorporateAction(ca);
        return response;
    }

    /**
     * The client's map of announce number to elected option. It is created and stored on first
     * use, so even a details enquiry leaves an empty entry in elections.
     */
    private static Map<String, String> election(StandInServer.Call<?> call) {
        return call.state.services.elections.computeIfAbsent(call.client.clientId, k -> new LinkedHashMap<>());
    }

    /**
     * Checks in this order: the action exists and is held (-40), the option is one of those
     * offered (-41), and the trade date lies within the election period, both ends included (-42).
     * A later election replaces the earlier one for the same action.
     */
    private static UpdateCorporateActionClientOptionResponse elect(StandInServer.Call<UpdateCorporateActionClientOptionRequest> call) {
        CorporateActionClientOption option = call.request.getCorporateActionClientOption();
        CorporateAction ca = option == null ? null : corporateAction(call, option.getAnnounceNumber());
        if (ca == null) {
            return fail(new UpdateCorporateActionClientOptionResponse(), -40, "No such corporate action.");
        }
        // A request without an option type fails here, since contains(null) finds nothing in a
        // list of offered options.
        if (!ca.getOptionsList().contains(option.getOptionType())) {
            return fail(new UpdateCorporateActionClientOptionResponse(), -41, "Choose one of the offered options.");
        }
        if (call.state.tradeDate < ca.getElectionPeriodFrom() || call.state.tradeDate > ca.getElectionPeriodTo()) {
            return fail(new UpdateCorporateActionClientOptionResponse(), -42, "The election period is over.");
        }
        election(call).put(ca.getAnnounceNumber(), option.getOptionType());
        return ok(new UpdateCorporateActionClientOptionResponse());
    }

    // Proxy forms: the book-close quantity is the holding; a vote form is kept per client and form.

    private static SearchProxyFormResponse searchProxyForm(StandInServer.Call<SearchProxyFormRequest> call) {
        // The seeded forms themselves are answered, not copies.
        List<ProxyForm> found = new ArrayList<>();
        for (ProxyForm form : call.state.services.proxyForms) {
            if (held(call, form.getInstrumentCode()) > 0) {
                found.add(form);
            }
        }
        SearchProxyFormResponse response = ok(new SearchProxyFormResponse());
        response.setProxyFormList(found);
        return response;
    }

    /**
     * As with corporateAction: a form for an instrument the account does not hold answers as
     * missing.
     */
    private static ProxyForm proxyForm(StandInServer.Call<?> call, int proxyFormId) {
        for (ProxyForm form : call.state.services.proxyForms) {
            if (form.getProxyFormId() == proxyFormId && held(call, form.getInstrumentCode()) > 0) {
                return form;
            }
        }
        return null;
    }

    /**
     * The stored vote form of this client for the proxy form, or null when the client has not
     * voted on it.
     */
    private static ClientVoteForm voteForm(StandInServer.Call<?> call, int proxyFormId) {
        for (ClientVoteForm form : call.state.services.voteForms) {
            if (form.getProxyFormId() == proxyFormId && call.client.clientId.equals(form.getClientId())) {
                return form;
            }
        }
        return null;
    }

    private static EnquireProxyFormDetailsResponse proxyFormDetails(StandInServer.Call<EnquireProxyFormDetailsRequest> call) {
        ProxyForm form = proxyForm(call, call.request.getProxyFormId());
        if (form == null) {
            return fail(new EnquireProxyFormDetailsResponse(), -43, "No such proxy form.");
        }
        ClientVoteForm votes = voteForm(call, form.getProxyFormId());
        // With no saved votes, an empty form is answered but not stored; only vote() adds forms to
        // state.
        if (votes == null) {
            votes = new ClientVoteForm();
            votes.setClientId(call.client.clientId);
            votes.setProxyFormId(form.getProxyFormId());
            votes.setClientVoteList(new ArrayList<ClientVote>());
        }
        // On a stored form this overwrites its kept book-close quantity with the current holding.
        votes.setBookCloseQuantity(held(call, form.getInstrumentCode()));
        EnquireProxyFormDetailsResponse response = ok(new EnquireProxyFormDetailsResponse());
        response.setProxyForm(form);
        response.setClientVoteForm(votes);
        return response;
    }

    /** Each vote names a question of the form, and its two quantities together stay within the holding. */
    private static UpdateClientVoteFormResponse vote(StandInServer.Call<UpdateClientVoteFormRequest> call) {
        ClientVoteForm votes = call.request.getClientVoteForm();
        ProxyForm form = votes == null ? null : proxyForm(call, votes.getProxyFormId());
        if (form == null) {
            return fail(new UpdateClientVoteFormResponse(), -43, "No such proxy form.");
        }
        if (call.state.tradeDate < form.getVotingPeriodFrom() || call.state.tradeDate > form.getVotingPeriodTo()) {
            return fail(new UpdateClientVoteFormResponse(), -44, "The voting period is over.");
        }
        long holding = held(call, form.getInstrumentCode());
        // A missing vote list is taken as empty, which passes the checks and stores an empty list.
        List<ClientVote> list = votes.getClientVoteList() == null ? new ArrayList<ClientVote>() : votes.getClientVoteList();
        // A vote on a question the form does not have, a negative quantity, or a total above the
        // holding all give -45. For example, a holding of 1000 with 600 for and 500 against totals
        // 1100, so it is refused. Each vote is checked alone, so two votes on one question may
        // each pass.
        for (ClientVote v : list) {
            boolean asked = false;
            for (ProxyFormQuestion q : form.getProxyFormQuestionList()) {
                // Scans every question with no early exit; asked ends true if any question id
                // matches.
                asked |= q.getProxyFormQuestionId() == v.getProxyFormQuestionId();
            }
            if (!asked || v.getForQuantity() < 0 || v.getAgainstQuantity() < 0
                    || v.getForQuantity() + v.getAgainstQuantity() > holding) {
                return fail(new UpdateClientVoteFormResponse(), -45, "The votes on a resolution exceed the shares held.");
            }
        }
        // The first vote creates and stores the form. Later votes replace its whole list, so
        // questions left out of a new request lose their earlier votes.
        ClientVoteForm kept = voteForm(call, form.getProxyFormId());
        if (kept == null) {
            kept = new ClientVoteForm();
            kept.setClientId(call.client.clientId);
            kept.setProxyFormId(form.getProxyFormId());
            call.state.services.voteForms.add(kept);
        }
        kept.setBookCloseQuantity(holding);
        kept.setClientVoteList(list);
        return ok(new UpdateClientVoteFormResponse());
    }

    // Offers: one application per account and offer, paid for from the account's cash in the
    // offer's currency; what reserved applications hold is no longer available.

    private static Offer offer(StandInServer.Call<?> call, int offerId) {
        // Looks across all offers by id, with no holding filter.
        for (Offer o : call.state.services.offers) {
            if (o.getOfferId() == offerId) {
                return o;
            }
        }
        return null;
    }

    /**
     * The account's application for the offer, in any status. There is at most one per account and
     * offer, because create refuses a second.
     */
    private static OfferClientApplication offerApplication(StandInServer.Call<?> call, int offerId) {
        String accountId = call.account().accountId;
        for (OfferClientApplication a : call.state.services.offerApplications) {
            if (a.getOfferId() == offerId && accountId.equals(a.getAccountId())) {
                return a;
            }
        }
        return null;
    }

    /**
     * Starts from Trading.buyingPower in the currency. It subtracts the paid amount of each
     * RESERVED offer application of this account in that currency, except the one that is the same
     * object as except. It also subtracts the collected amount of each RESERVED subscription
     * application in that currency. For example, power 10000, a reserved offer deposit of 3000 and
     * a reserved subscription of 2000 give 5000; passing that offer application as except gives
     * 8000.
     */
    private static BigDecimal purchasingPower(StandInServer.Call<?> call, String ccy, OfferClientApplication except) {
        State.Account account = call.account();
        BigDecimal power = Trading.buyingPower(call.state, account, ccy);
        for (OfferClientApplication a : call.state.services.offerApplications) {
            Offer o = offer(call, a.getOfferId());
            if (a != except && account.accountId.equals(a.getAccountId()) && ccy.equals(o.getOfferCcy())
                    && a.getOfferClientApplicationStatus() == OfferClientApplicationStatus.RESERVED) {
                power = power.subtract(a.getPaidAmount());
            }
        }
        // No subscription is left out here; subscribe() adds back the one being replaced through
        // its freed argument.
        for (SubscriptionClientApplication a : call.state.services.subscriptionApplications) {
            Subscription s = subscription(call, a.getSubscriptionId());
            if (account.accountId.equals(a.getAccountId()) && ccy.equals(s.getSubscriptionCcy())
                    && a.getSubscriptionClientApplicationStatus() == SubscriptionClientApplicationStatus.RESERVED) {
                power = power.subtract(a.getCollectedAmount());
            }
        }
        return power;
    }

    /** The offer as this client sees it: its own application and the status that follows from it. */
    private static Offer clientOffer(StandInServer.Call<?> call, Offer seeded) {
        // The offer is a copy, but the application a is the stored object, so the enable flags
        // below are written into state.
        Offer o = StandInServer.GSON.fromJson(StandInServer.GSON.toJson(seeded), Offer.class);
        OfferClientApplication a = offerApplication(call, o.getOfferId());
        // The status follows the offer's open flag, unless the account's application is RESERVED
        // or CANCELLED. Any other application status leaves ACCEPT_APPLY or EXPIRED.
        ClientOfferStatus status = o.isAcceptApply() ? ClientOfferStatus.ACCEPT_APPLY : ClientOfferStatus.EXPIRED;
        if (a != null && a.getOfferClientApplicationStatus() == OfferClientApplicationStatus.RESERVED) {
            status = ClientOfferStatus.RESERVED;
        } else if (a != null && a.getOfferClientApplicationStatus() == OfferClientApplicationStatus.CANCELLED) {
            status = ClientOfferStatus.CANCELLED;
        }
        if (a != null) {
            boolean reserved = a.getOfferClientApplicationStatus() == OfferClientApplicationStatus.RESERVED;
            // Update and cancel are allowed only for a reserved application of an open offer.
            // Reactivate is allowed for any other status while the offer is open.
            a.setEnableUpdate(o.isAcceptApply() && reserved);
            a.setEnableCancel(o.isAcceptApply() && reserved);
            a.setEnableReactivate(o.isAcceptApply() && !reserved);
        }
        o.setClientOfferStatus(status);
        o.setOfferClientApplication(a);
        return o;
    }

    private static SearchOfferResponse searchOffer(StandInServer.Call<SearchOfferRequest> call) {
        // Every seeded offer is listed, each dressed with this account's application.
        List<Offer> list = new ArrayList<>();
        for (Offer o : call.state.services.offers) {
            list.add(clientOffer(call, o));
        }
        SearchOfferResponse response = ok(new SearchOfferResponse());
        response.setOfferList(list);
        return response;
    }

    private static EnquireOfferClientApplicationResponse offerApplication(StandInServer.Call<EnquireOfferClientApplicationRequest> call) {
        // This request carries the offer id as a string, which is parsed to the int the other
        // lookups use; a missing id answers -30.
        Offer o = call.request.getOfferId() == null ? null : offer(call, Integer.parseInt(call.request.getOfferId()));
        if (o == null) {
            return fail(new EnquireOfferClientApplicationResponse(), -30, "No such offer.");
        }
        EnquireOfferClientApplicationResponse response = ok(new EnquireOfferClientApplicationResponse());
        response.setOffer(clientOffer(call, o));
        // Power leaves out this account's own application for the offer, so it shows what that
        // application may use.
        response.setPurchasingPower(purchasingPower(call, o.getOfferCcy(), offerApplication(call, o.getOfferId())));
        // Applying by amount is never offered to the app here. Fixed-amount financing follows the
        // offer's margin flag, and the disclaimer is shown only when one is seeded.
        response.setEnableAppliedByAmount(false);
        response.setEnableIPOFinancingWithFixedAmount(o.isMargin());
        response.setShowDisclaimer(call.state.services.offerDisclaimer != null);
        response.setDisclaimerContent(call.state.services.offerDisclaimer);
        return response;
    }

    /** What applying costs: the shares at the (limit or offer) price plus the offer's fees. */
    private static final class Cost {
        /**
         * The share count after any conversion from an applied amount.
         */
        long shares;
        BigDecimal consideration = BigDecimal.ZERO;
        BigDecimal brokerage = BigDecimal.ZERO;
        BigDecimal levy = BigDecimal.ZERO;
        BigDecimal frcLevy = BigDecimal.ZERO;
        BigDecimal tradingFee = BigDecimal.ZERO;
        BigDecimal handlingFee = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal borrowed = BigDecimal.ZERO;
        /**
         * 0.00 at scale 2 unless a margin tier matches the borrowed amount.
         */
        BigDecimal interestRate = BigDecimal.valueOf(0, 2);
        BigDecimal interest = BigDecimal.ZERO;
        BigDecimal deposit = BigDecimal.ZERO;
        /**
         * Set to the message of the first failed check. cost() then returns at once, so the
         * amounts after that check stay zero.
         */
        String problem;
    }

    private static BigDecimal percentOf(BigDecimal amount, BigDecimal percent) {
        // Rounded half-up to cents; a null percent gives zero. For example, 1% of 12345.67 is
        // 123.4567, which becomes 123.46.
        return percent == null ? BigDecimal.ZERO : amount.multiply(percent).divide(HUNDRED, 2, RoundingMode.HALF_UP);
    }

    private static Cost cost(Offer o, BigDecimal priceLimit, BigDecimal appliedAmount, long shares,
                             boolean margin, OfferMarginType marginType, BigDecimal marginValue) {
        Cost c = new Cost();
        // A positive limit prices the shares. A zero or negative limit prices at the offer price
        // but is still range-checked below.
        BigDecimal price = priceLimit != null && priceLimit.signum() > 0 ? priceLimit : o.getOfferPrice();
        // A limit above the offer price, or below the minimum price when one is seeded, stops the
        // cost.
        if (priceLimit != null && (priceLimit.compareTo(o.getOfferPrice()) > 0
                || (o.getMinOfferPrice() != null && priceLimit.compareTo(o.getMinOfferPrice()) < 0))) {
            c.problem = "The price limit is outside the offer's price range.";
            return c;
        }
        if (appliedAmount != null && appliedAmount.signum() > 0) {
            // A positive amount overrides the shares argument with whole lots it can buy, rounded
            // down. For example, 10000 at price 4.50 with lots of 500 gives 10000 / 2250 = 4.44,
            // so 4 lots, which is 2000 shares.
            long lots = appliedAmount.divide(price.multiply(BigDecimal.valueOf(o.getLotSize())), 0, RoundingMode.DOWN).longValue();
            shares = lots * o.getLotSize();
        }
        c.shares = shares;
        // The count must reach the minimum and be whole lots. When the offer lists sizes, it must
        // also be one of them.
        if (shares < o.getMinShares() || shares % o.getLotSize() != 0
                || (!o.getAvailableSharesList().isEmpty() && !o.getAvailableSharesList().contains(shares))) {
            c.problem = "Apply for at least " + o.getMinShares() + " shares, in lots of " + o.getLotSize() + ".";
            return c;
        }
        // Consideration is price times shares, to cents, for example 2000 × 4.50 = 9000.00. Each
        // percentage fee is taken on that, so 1% brokerage gives 90.00. The handling fee is a
        // fixed amount.
        c.consideration = price.multiply(BigDecimal.valueOf(shares)).setScale(2, RoundingMode.HALF_UP);
        c.brokerage = percentOf(c.consideration, o.getBrokeragePercent());
        c.levy = percentOf(c.consideration, o.getLevyPercent());
        c.frcLevy = percentOf(c.consideration, o.getFrcLevyPercent());
        c.tradingFee = percentOf(c.consideration, o.getTradingFeePercent());
        c.handlingFee = o.getHandlingFeeValue() == null ? BigDecimal.ZERO : o.getHandlingFeeValue();
        c.total = c.consideration.add(c.brokerage).add(c.levy).add(c.frcLevy).add(c.tradingFee).add(c.handlingFee);
        if (margin) {
            // Financing needs a margin offer, at least its margin minimum of shares, and a margin
            // value.
            if (!o.isMargin() || shares < o.getMarginMinShares() || marginValue == null) {
                c.problem = "Financing is not available for this application.";
                return c;
            }
            // A VALUE type borrows the value itself. Any other type, null included, takes it as a
            // percentage of the consideration: 90 on 9000.00 borrows 8100.00.
            c.borrowed = marginType == OfferMarginType.VALUE ? marginValue
                    : percentOf(c.consideration, marginValue);
            // The loan may not pass the offer's maximum ratio of the consideration. With a maximum
            // of 90, 9000.00 allows up to 8100.00.
            if (c.borrowed.compareTo(percentOf(c.consideration, o.getMaxMarginRatio())) > 0) {
                c.problem = "The financing is above the offer's maximum ratio.";
                return c;
            }
            // Tiers are matched with both ends included and no break, so when ranges overlap the
            // last matching tier sets the rate.
            for (OfferMarginDetails tier : o.getOfferMarginDetailsList()) {
                if (c.borrowed.compareTo(tier.getFromValue()) >= 0 && c.borrowed.compareTo(tier.getToValue()) <= 0) {
                    c.interestRate = tier.getInterestRate();
                }
            }
            // Interest is the yearly rate on the loan, spread over the margin days out of 365,
            // rounded at each step. For example, 3% on 8100.00 is 243.00; for 7 days, 243.00 × 7 /
            // 365 = 4.66.
            c.interest = percentOf(c.borrowed, c.interestRate).multiply(BigDecimal.valueOf(o.getMarginDays()))
                    .divide(BigDecimal.valueOf(365), 2, RoundingMode.HALF_UP);
            c.total = c.total.add(c.interest);
        }
        // The deposit is what the client pays now, and is the amount checked against purchasing
        // power and held as the paid amount.
        c.deposit = c.total.subtract(c.borrowed);
        return c;
    }

    /** The most shares of whole lots (or of the offered sizes) whose deposit the power covers. */
    private static long maxShares(Offer o, BigDecimal priceLimit, BigDecimal power, boolean margin,
                                  OfferMarginType marginType, BigDecimal marginValue) {
        // Candidates are the offer's listed sizes. Without a list, they are min, min + lot, and so
        // on up to the Hong Kong offer shares, capped at 10000 candidates. With min 500, lot 500
        // and 3000 offered, they are 500, 1000 and so on up to 3000. Each candidate is priced by
        // shares only. The largest whose cost passes every check and whose deposit fits the power
        // wins, and 0 when none does.
        long best = 0;
        List<Long> sizes = new ArrayList<>(o.getAvailableSharesList());
        if (sizes.isEmpty()) {
            for (long s = o.getMinShares(); s <= o.getHongKongOfferShares() && sizes.size() < 10000; s += o.getLotSize()) {
                sizes.add(s);
            }
        }
        for (long s : sizes) {
            Cost c = cost(o, priceLimit, null, s, margin, marginType, marginValue);
            if (c.problem == null && c.deposit.compareTo(power) <= 0) {
                best = Math.max(best, s);
            }
        }
        return best;
    }

    private static EstimateOfferApplicationCostResponse estimate(StandInServer.Call<EstimateOfferApplicationCostRequest> call) {
        EstimateOfferApplicationCostRequest q = call.request;
        Offer o = offer(call, q.getOfferId());
        if (o == null) {
            return fail(new EstimateOfferApplicationCostResponse(), -30, "No such offer.");
        }
        // isMargin is read from the raw JSON rather than the request object; when absent, the
        // estimate is unfinanced.
        Cost c = cost(o, q.getPriceLimit(), q.getAppliedAmount(), q.getShares(), call.json.has("isMargin")
                && call.json.get("isMargin").getAsBoolean(), q.getOfferMarginType(), q.getMarginValue());
        if (c.problem != null) {
            return fail(new EstimateOfferApplicationCostResponse(), -31, c.problem);
        }
        BigDecimal power = purchasingPower(call, o.getOfferCcy(), offerApplication(call, o.getOfferId()));
        EstimateOfferApplicationCostResponse response = ok(new EstimateOfferApplicationCostResponse());
        response.setTotalConsideration(c.consideration);
        response.setBrokerage(c.brokerage);
        response.setLevy(c.levy);
        response.setFrcLevy(c.frcLevy);
        response.setTradingFee(c.tradingFee);
        response.setHandlingFee(c.handlingFee);
        response.setInterestAmount(c.interest);
        response.setInterestRate(c.interestRate);
        response.setTotalAmount(c.total);
        response.setBorrowedAmount(c.borrowed);
        response.setDepositAmount(c.deposit);
        // The maximum answered here is always for an unfinanced application, whatever financing
        // the estimate used.
        response.setMaxShares(maxShares(o, q.getPriceLimit(), power, false, null, null));
        return response;
    }

    /** Financing ratios of ten percent steps up to the offer's maximum. */
    private static EnquireAvailableOfferMarginRatioResponse marginRatios(StandInServer.Call<EnquireAvailableOfferMarginRatioRequest> call) {
        Offer o = offer(call, call.request.getOfferId());
        if (o == null) {
            return fail(new EnquireAvailableOfferMarginRatioResponse(), -30, "No such offer.");
        }
        // Ratios are 10, 20 and so on up to the whole part of the offer's maximum, so a maximum of
        // 90.5 ends at 90. The list is empty when the offer has no margin, or the shares are
        // missing or below the margin minimum.
        List<Integer> ratios = new ArrayList<>();
        Long shares = call.request.getShares();
        if (o.isMargin() && shares != null && shares >= o.getMarginMinShares()) {
            for (int r = 10; r <= o.getMaxMarginRatio().intValue(); r += 10) {
                ratios.add(r);
            }
        }
        EnquireAvailableOfferMarginRatioResponse response = ok(new EnquireAvailableOfferMarginRatioResponse());
        // A non-margin offer answers a maximum of 0.00.
        response.setMaxClientMarginRatio(o.isMargin() ? o.getMaxMarginRatio() : BigDecimal.valueOf(0, 2));
        response.setAvailableMarginRatioList(ratios);
        return response;
    }

    private static EnquireOfferApplicationMaxSharesResponse maxShares(StandInServer.Call<EnquireOfferApplicationMaxSharesRequest> call) {
        EnquireOfferApplicationMaxSharesRequest q = call.request;
        Offer o = offer(call, q.getOfferId());
        if (o == null) {
            return fail(new EnquireOfferApplicationMaxSharesResponse(), -30, "No such offer.");
        }
        BigDecimal power = purchasingPower(call, o.getOfferCcy(), offerApplication(call, o.getOfferId()));
        EnquireOfferApplicationMaxSharesResponse response = ok(new EnquireOfferApplicationMaxSharesResponse());
        // Unlike estimate, this maximum uses the request's financing: isMargin from the raw JSON,
        // with its margin type and value.
        response.setMaxShares(maxShares(o, q.getPriceLimit(), power, call.json.has("isMargin")
                && call.json.get("isMargin").getAsBoolean(), q.getMarginType(), q.getMarginValue()));
        return response;
    }

    /** Checks and prices an application; writes it into the given one, or returns why it can't stand. */
    private static String apply(StandInServer.Call<?> call, Offer o, OfferClientApplication a, BigDecimal priceLimit,
                                BigDecimal appliedAmount, long shares, boolean declareHolding, long holdingQuantity,
                                boolean margin, OfferMarginType marginType, BigDecimal marginValue) {
        // An empty string marks an offer no longer open; refused() turns it into -590.
        if (!o.isAcceptApply()) {
            return "";
        }
        Cost c = cost(o, priceLimit, appliedAmount, shares, margin, marginType, marginValue);
        if (c.problem != null) {
            return c.problem;
        }
        // The deposit, not the total, must fit in purchasingPower, with a passed as the
        // application to leave out.
        if (c.deposit.compareTo(purchasingPower(call, o.getOfferCcy(), a)) > 0) {
            return "Not enough purchasing power for this application.";
        }
        // Only a negative declared holding is refused, and only when the offer asks for holdings.
        if (o.isAskHolding() && declareHolding && holdingQuantity < 0) {
            return "The declared holding is not valid.";
        }
        a.setAccountId(call.account().accountId);
        a.setOfferId(o.getOfferId());
        a.setPriceLimit(priceLimit);
        a.setAppliedAmount(appliedAmount);
        a.setAppliedShares(c.shares);
        a.setDeclareHolding(declareHolding);
        a.setHoldingQuantity(holdingQuantity);
        a.setMargin(margin);
        // Without financing, the application stores PERCENT with a zero margin value, whatever the
        // request sent.
        a.setOfferMarginType(margin && marginType != null ? marginType : OfferMarginType.PERCENT);
        a.setMarginValue(margin ? marginValue : BigDecimal.ZERO);
        a.setTotalAppliedAmount(c.total);
        a.setBorrowedAmount(c.borrowed);
        a.setPaidAmount(c.deposit);
        a.setInterestAmount(c.interest);
        a.setBrokerage(c.brokerage);
        a.setLevy(c.levy);
        a.setFrcLevy(c.frcLevy);
        a.setTradingFee(c.tradingFee);
        a.setHandlingFee(c.handlingFee);
        // Every accepted application becomes RESERVED, so updating a cancelled one reactivates it.
        a.setOfferClientApplicationStatus(OfferClientApplicationStatus.RESERVED);
        a.setLastUpdatedTime(System.currentTimeMillis());
        return null;
    }

    /**
     * Shared by the offer and subscription handlers. The empty problem, meaning closed, becomes
     * -590; any other text is sent as is with -32.
     */
    private static <R extends com.ralnotec.appsservicemodel.message.AbstractResponse> R refused(R response, String problem) {
        // An offer that no longer takes applications answers -590, which the app words itself.
        return problem.isEmpty() ? fail(response, -590, "The application period has ended.") : fail(response, -32, problem);
    }

    private static CreateOfferClientApplicationResponse createOfferApplication(StandInServer.Call<CreateOfferClientApplicationRequest> call) {
        CreateOfferClientApplicationRequest q = call.request;
        Offer o = offer(call, q.getOfferId());
        if (o == null) {
            return fail(new CreateOfferClientApplicationResponse(), -30, "No such offer.");
        }
        // Any earlier application blocks a new one, even a cancelled one; that one must be
        // reactivated through update instead.
        if (offerApplication(call, o.getOfferId()) != null) {
            return fail(new CreateOfferClientApplicationResponse(), -33, "This account has already applied for the offer.");
        }
        OfferClientApplication a = new OfferClientApplication();
        // The cash reserve id is the list size plus one, so the third stored application gets 3. A
        // refused application is not added, so its id is used again by the next one.
        a.setCashReserveId(call.state.services.offerApplications.size() + 1);
        String problem = apply(call, o, a, q.getPriceLimit(), q.getAppliedAmount(), q.getAppliedShares(),
                q.isDeclareHolding(), q.getHoldingQuantity(), q.isMargin(), q.getOfferMarginType(), q.getMarginValue());
        if (problem != null) {
            return refused(new CreateOfferClientApplicationResponse(), problem);
        }
        call.state.services.offerApplications.add(a);
        return ok(new CreateOfferClientApplicationResponse());
    }

    /** Changes a reserved application, or reactivates a cancelled one, while the offer takes applications. */
    private static UpdateOfferClientApplicationResponse updateOfferApplication(StandInServer.Call<UpdateOfferClientApplicationRequest> call) {
        UpdateOfferClientApplicationRequest q = call.request;
        Offer o = offer(call, q.getOfferId());
        OfferClientApplication kept = o == null ? null : offerApplication(call, o.getOfferId());
        // Only RESERVED or CANCELLED applications can be changed; anything else answers -34.
        if (kept == null || (kept.getOfferClientApplicationStatus() != OfferClientApplicationStatus.RESERVED
                && kept.getOfferClientApplicationStatus() != OfferClientApplicationStatus.CANCELLED)) {
            return fail(new UpdateOfferClientApplicationResponse(), -34, "No application to update.");
        }
        // Changes go into a GSON copy, so a refused update leaves the stored application as it
        // was. The copy keeps fields apply() does not write, such as the cash reserve id.
        OfferClientApplication changed = StandInServer.GSON.fromJson(StandInServer.GSON.toJson(kept), OfferClientApplication.class);
        String problem = apply(call, o, changed, q.getPriceLimit(), q.getAppliedAmount(), q.getAppliedShares(),
                q.isDeclareHolding(), q.getHoldingQuantity(), q.isMargin(), q.getOfferMarginType(), q.getMarginValue());
        if (problem != null) {
            return refused(new UpdateOfferClientApplicationResponse(), problem);
        }
        List<OfferClientApplication> all = call.state.services.offerApplications;
        // The copy takes the stored entry's place in the list.
        all.set(all.indexOf(kept), changed);
        return ok(new UpdateOfferClientApplicationResponse());
    }

    private static CancelOfferClientApplicationResponse cancelOfferApplication(StandInServer.Call<CancelOfferClientApplicationRequest> call) {
        Offer o = offer(call, call.request.getOfferId());
        OfferClientApplication a = o == null ? null : offerApplication(call, o.getOfferId());
        // Only a reserved application can be cancelled, and only while the offer is open (-590
        // after).
        if (a == null || a.getOfferClientApplicationStatus() != OfferClientApplicationStatus.RESERVED) {
            return fail(new CancelOfferClientApplicationResponse(), -35, "No application to cancel.");
        }
        if (!o.isAcceptApply()) {
            return fail(new CancelOfferClientApplicationResponse(), -590, "The application period has ended.");
        }
        // The entry stays in the list, no longer held by purchasingPower and still blocking a new
        // create.
        a.setOfferClientApplicationStatus(OfferClientApplicationStatus.CANCELLED);
        a.setLastUpdatedTime(System.currentTimeMillis());
        return ok(new CancelOfferClientApplicationResponse());
    }

    // Fund subscriptions: an amount of at least the minimum, and the fee on top, from the
    // account's cash; the latest application per account and fund is the one shown.

    private static Subscription subscription(StandInServer.Call<?> call, int subscriptionId) {
        // Looks across all seeded funds by id.
        for (Subscription s : call.state.services.subscriptions) {
            if (s.getSubscriptionId() == subscriptionId) {
                return s;
            }
        }
        return null;
    }

    /**
     * Returns the last match in list order, so the newest of several wins. A non-zero
     * applicationId matches on id alone; 0 matches by fund. For example, with this account's
     * applications 2 and 5 both on fund 7, (7, 0) returns 5. Only this account's applications are
     * searched.
     */
    private static SubscriptionClientApplication subscriptionApplication(StandInServer.Call<?> call, int subscriptionId, int applicationId) {
        SubscriptionClientApplication latest = null;
        String accountId = call.account().accountId;
        for (SubscriptionClientApplication a : call.state.services.subscriptionApplications) {
            if (accountId.equals(a.getAccountId()) && (a.getSubscriptionClientApplicationId() == applicationId
                    || (applicationId == 0 && a.getSubscriptionId() == subscriptionId))) {
                latest = a;
            }
        }
        return latest;
    }

    private static Subscription clientSubscription(StandInServer.Call<?> call, Subscription seeded) {
        Subscription s = StandInServer.GSON.fromJson(StandInServer.GSON.toJson(seeded), Subscription.class);
        SubscriptionClientApplication a = subscriptionApplication(call, s.getSubscriptionId(), 0);
        ClientSubscriptionStatus status = s.isAcceptApply() ? ClientSubscriptionStatus.ACCEPT_APPLY : ClientSubscriptionStatus.EXPIRED;
        if (a != null) {
            boolean reserved = a.getSubscriptionClientApplicationStatus() == SubscriptionClientApplicationStatus.RESERVED;
            // The latest application decides the status: RESERVED when reserved, CANCELLED for any
            // other status. Its enable flags are written on the stored object.
            status = reserved ? ClientSubscriptionStatus.RESERVED : ClientSubscriptionStatus.CANCELLED;
            a.setEnableUpdate(s.isAcceptApply() && reserved);
            a.setEnableCancel(s.isAcceptApply() && reserved);
            a.setEnableReactivate(s.isAcceptApply() && !reserved);
        }
        s.setClientSubscriptionStatus(status);
        s.setSubscriptionClientApplication(a);
        return s;
    }

    private static SearchSubscriptionResponse searchSubscription(StandInServer.Call<SearchSubscriptionRequest> call) {
        List<Subscription> list = new ArrayList<>();
        for (Subscription s : call.state.services.subscriptions) {
            list.add(clientSubscription(call, s));
        }
        SearchSubscriptionResponse response = ok(new SearchSubscriptionResponse());
        response.setSubscriptionList(list);
        return response;
    }

    private static EnquireSubscriptionClientApplicationResponse subscriptionApplication(StandInServer.Call<EnquireSubscriptionClientApplicationRequest> call) {
        Subscription s = subscription(call, call.request.getSubscriptionId());
        if (s == null) {
            return fail(new EnquireSubscriptionClientApplicationResponse(), -36, "No such subscription.");
        }
        EnquireSubscriptionClientApplicationResponse response = ok(new EnquireSubscriptionClientApplicationResponse());
        response.setSubscription(clientSubscription(call, s));
        // Nothing is left out here, so the account's own reserved subscription is already taken
        // off the power shown.
        response.setPurchasingPower(purchasingPower(call, s.getSubscriptionCcy(), null));
        return response;
    }

    /** Fills an application from the amount; returns why it can't stand, or null. */
    private static String subscribe(StandInServer.Call<?> call, Subscription s, SubscriptionClientApplication a,
                                    BigDecimal amount, BigDecimal freed) {
        // An empty string marks a fund no longer open; refused() gives -590.
        if (!s.isAcceptApply()) {
            return "";
        }
        if (amount == null || amount.compareTo(s.getMinAppliedAmount()) < 0) {
            return "Subscribe for at least " + s.getMinAppliedAmount().toPlainString() + ".";
        }
        // The fee is a percentage of the amount, and handling is fixed. For example, 10000 at 1.5%
        // with handling 50 collects 10000 + 150 + 50 = 10200.
        BigDecimal fee = percentOf(amount, s.getSubscriptionFeePercent());
        BigDecimal handling = s.getHandlingFeeValue() == null ? BigDecimal.ZERO : s.getHandlingFeeValue();
        BigDecimal collected = amount.add(fee).add(handling);
        // purchasingPower has already taken off every reserved subscription, the one being
        // replaced included. freed adds that one's collected amount back, so an update is judged
        // on the new amount alone.
        if (collected.compareTo(purchasingPower(call, s.getSubscriptionCcy(), null).add(freed)) > 0) {
            return "Not enough purchasing power for this subscription.";
        }
        a.setAccountId(call.account().accountId);
        a.setSubscriptionId(s.getSubscriptionId());
        a.setAppliedAmount(amount);
        a.setSubscriptionFee(fee);
        a.setHandlingFee(handling);
        a.setCollectedAmount(collected);
        a.setReferenceNAV(s.getReferencePrice());
        a.setSubscriptionClientApplicationStatus(SubscriptionClientApplicationStatus.RESERVED);
        // Input and last-update times are both set now, so an update also resets the input time.
        a.setInputTime(System.currentTimeMillis());
        a.setLastUpdateTime(a.getInputTime());
        return null;
    }

    private static CreateSubscriptionClientApplicationResponse subscribe(StandInServer.Call<CreateSubscriptionClientApplicationRequest> call) {
        Subscription s = subscription(call, call.request.getSubscriptionId());
        if (s == null) {
            return fail(new CreateSubscriptionClientApplicationResponse(), -36, "No such subscription.");
        }
        SubscriptionClientApplication current = subscriptionApplication(call, s.getSubscriptionId(), 0);
        // Only a reserved latest application blocks a new one; after a cancel, a fresh application
        // is allowed.
        if (current != null && current.getSubscriptionClientApplicationStatus() == SubscriptionClientApplicationStatus.RESERVED) {
            return fail(new CreateSubscriptionClientApplicationResponse(), -37, "This account has already subscribed.");
        }
        SubscriptionClientApplication a = new SubscriptionClientApplication();
        // The application id is the list size plus one, and the cash reserve id is the same
        // number.
        a.setSubscriptionClientApplicationId(call.state.services.subscriptionApplications.size() + 1);
        a.setCashReserveId(a.getSubscriptionClientApplicationId());
        String problem = subscribe(call, s, a, call.request.getAppliedAmount(), BigDecimal.ZERO);
        if (problem != null) {
            return refused(new CreateSubscriptionClientApplicationResponse(), problem);
        }
        call.state.services.subscriptionApplications.add(a);
        return ok(new CreateSubscriptionClientApplicationResponse());
    }

    private static UpdateSubscriptionClientApplicationResponse updateSubscription(StandInServer.Call<UpdateSubscriptionClientApplicationRequest> call) {
        UpdateSubscriptionClientApplicationRequest q = call.request;
        // Found by application id, or by fund when the id is 0. Any status except REJECTED may be
        // updated, and the result is always RESERVED.
        SubscriptionClientApplication a = subscriptionApplication(call, q.getSubscriptionId(), q.getSubscriptionClientApplicationId());
        Subscription s = a == null ? null : subscription(call, a.getSubscriptionId());
        if (s == null || a.getSubscriptionClientApplicationStatus() == SubscriptionClientApplicationStatus.REJECTED) {
            return fail(new UpdateSubscriptionClientApplicationResponse(), -38, "No subscription to update.");
        }
        boolean reserved = a.getSubscriptionClientApplicationStatus() == SubscriptionClientApplicationStatus.RESERVED;
        // Changed as a copy so that a refused update leaves the stored entry untouched; on success
        // it replaces that entry in the list.
        SubscriptionClientApplication changed = StandInServer.GSON.fromJson(StandInServer.GSON.toJson(a), SubscriptionClientApplication.class);
        // A reserved application's own collected amount is freed for the check; a cancelled one
        // holds nothing, so nothing is freed.
        String problem = subscribe(call, s, changed, q.getAppliedAmount(), reserved ? a.getCollectedAmount() : BigDecimal.ZERO);
        if (problem != null) {
            return refused(new UpdateSubscriptionClientApplicationResponse(), problem);
        }
        List<SubscriptionClientApplication> all = call.state.services.subscriptionApplications;
        all.set(all.indexOf(a), changed);
        return ok(new UpdateSubscriptionClientApplicationResponse());
    }

    private static CancelSubscriptionClientApplicationResponse cancelSubscription(StandInServer.Call<CancelSubscriptionClientApplicationRequest> call) {
        // Looked up by application id alone; the fund id is not matched when that id is non-zero.
        SubscriptionClientApplication a = subscriptionApplication(call, -1, call.request.getSubscriptionClientApplicationId());
        if (a == null || a.getSubscriptionClientApplicationStatus() != SubscriptionClientApplicationStatus.RESERVED) {
            return fail(new CancelSubscriptionClientApplicationResponse(), -39, "No subscription to cancel.");
        }
        // The entry stays, CANCELLED, so purchasingPower no longer holds its collected amount.
        a.setSubscriptionClientApplicationStatus(SubscriptionClientApplicationStatus.CANCELLED);
        a.setLastUpdateTime(System.currentTimeMillis());
        return ok(new CancelSubscriptionClientApplicationResponse());
    }

    // Messages and notification preferences.

    private static SearchNotificationResponse searchNotification(StandInServer.Call<SearchNotificationRequest> call) {
        List<Notification> all = call.state.services.notifications.get(call.client.clientId);
        int type = call.request.getType();
        int max = call.request.getMaxCount();
        List<Notification> found = new ArrayList<>();
        // A client with no messages gets an empty list. Messages keep their stored order.
        for (Notification n : all == null ? new ArrayList<Notification>() : all) {
            // A negative type means every type, or else the type's ordinal must match. A max of 0
            // or less means no limit. For example, type -1 with max 20 gives the first 20
            // messages.
            if ((type < 0 || n.getType().ordinal() == type) && (max <= 0 || found.size() < max)) {
                found.add(n);
            }
        }
        SearchNotificationResponse response = ok(new SearchNotificationResponse());
        response.setNotificationList(found);
        return response;
    }

    /**
     * A GSON round trip, so what is stored or answered is never the request's object or a default
     * itself.
     */
    private static NotificationChannelPreference copy(NotificationChannelPreference p) {
        return StandInServer.GSON.fromJson(StandInServer.GSON.toJson(p), NotificationChannelPreference.class);
    }

    private static EnquirePreferenceResponse preference(StandInServer.Call<EnquirePreferenceRequest> call) {
        AccountServices.Data d = call.state.services;
        NotificationChannelPreference email = d.emailPreferences.get(call.client.clientId);
        NotificationChannelPreference app = d.appPreferences.get(call.client.clientId);
        EnquirePreferenceResponse response = ok(new EnquirePreferenceResponse());
        response.setAvailableTypeList(d.notificationTypes);
        // Each channel falls back to its default on its own, so a client may get one saved and one
        // default preference.
        response.setEmailPreference(copy(email == null ? d.defaultEmailPreference : email));
        response.setAppPreference(copy(app == null ? d.defaultAppPreference : app));
        response.setChannelConfigManager(d.channelConfig);
        return response;
    }

    private static UpdateNotificationPreferenceResponse updatePreference(StandInServer.Call<UpdateNotificationPreferenceRequest> call) {
        NotificationChannelPreference email = call.request.getEmailPreference();
        NotificationChannelPreference app = call.request.getAppPreference();
        // Both channels must be sent (-46); each replaces the client's earlier saved preference as
        // a copy.
        if (email == null || app == null) {
            return fail(new UpdateNotificationPreferenceResponse(), -46, "Both channels' preferences are needed.");
        }
        call.state.services.emailPreferences.put(call.client.clientId, copy(email));
        call.state.services.appPreferences.put(call.client.clientId, copy(app));
        return ok(new UpdateNotificationPreferenceResponse());
    }

    /** The language of statements and messages, which the next logon answers with. */
    private static UpdateClientInformationResponse updateClientInformation(StandInServer.Call<UpdateClientInformationRequest> call) {
        String language = call.request.getLoginLanguage();
        // The request's language must equal the value of one LoginLanguage. A null or unknown one
        // changes nothing and answers -47.
        for (LoginLanguage l : LoginLanguage.values()) {
            if (l.getValue().equals(language)) {
                call.client.language = language;
                return ok(new UpdateClientInformationResponse());
            }
        }
        return fail(new UpdateClientInformationResponse(), -47, "No such language: " + language);
    }
}
