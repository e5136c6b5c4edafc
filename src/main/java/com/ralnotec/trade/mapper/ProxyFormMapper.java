/*
 * Moves proxy voting forms between server objects and a view object whose vote quantities live in
 * two multimaps keyed by question id, each question holding a [for, against] pair. resetProxyForm
 * empties the view, and copyProxyForm and copyClientVotes fill it from the server form and the
 * client's submitted votes. buildClientVoteForm reads the on-screen quantity fields back into
 * those pairs and emits one vote per question. copyProxyForm and copyClientVotes append rather
 * than replace, so they expect a reset view.
 */
package com.ralnotec.trade.mapper;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ralnotec.appsservicemodel.data.ClientVote;
import com.ralnotec.appsservicemodel.data.ClientVoteForm;
import com.ralnotec.appsservicemodel.data.ProxyForm;
import com.ralnotec.appsservicemodel.data.ProxyFormQuestion;
import com.ralnotec.trade.model.ProxyFormVO;
import com.google.common.collect.Lists;
import com.google.common.collect.ListMultimap;
import com.google.common.primitives.Longs;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProxyFormMapper {

    public static void clearProxyForms(List<ProxyFormVO> proxyForms) {
        proxyForms.clear();
    }

    /**
     * Reset {@code ProxyFormVO} instance.
     */
    public static void resetProxyForm(ProxyFormVO proxyFormVO) {
        proxyFormVO.setProxyFormId(null); // 受托表单标识
        proxyFormVO.setInstrumentCode(null); // 股票代码
        proxyFormVO.setInstrumentName(null); // 股票名称
        proxyFormVO.setVotingPeriodFrom(null); // 投票期开始
        proxyFormVO.setVotingPeriodTo(null); // 投票期结束
        proxyFormVO.setProxyFormStatus(null); // 受托表单状态
        proxyFormVO.setAnnouncementNumber(null); // 公告标号
        proxyFormVO.setAnnouncementSummary(null); // 公告内容
        proxyFormVO.setMeetingType(null); // 股东大会类别
        proxyFormVO.setMeetingDate(null); // 股东大会日期
        proxyFormVO.setMeetingTime(null); // 股东大会时间
        proxyFormVO.setMeetingPlace(null); // 股东大会地点
        proxyFormVO.setBookClosePeriodFrom(null); // 暂停过户开始
        proxyFormVO.setBookClosePeriodTo(null); // 暂停过户结束
        proxyFormVO.setShareholdingDate(null); // 录得股份日
        proxyFormVO.setVotingEndTime(null); // 截止投票时间
        // These collections are cleared in place, which the copy methods rely on because they
        // append to them.
        proxyFormVO.getProxyFormQuestions().clear(); // 问题选项清单
        proxyFormVO.getOptionButtons().clear(); // 受托表单全选
        proxyFormVO.getOptionEditTexts().clear(); // 受托表单
        proxyFormVO.getOldOptionValues().clear(); // 受托表单(before submission)
        proxyFormVO.getNewOptionValues().clear(); // 受托表单(after submission)
    }

    /**
     * Copy from the given {@link ProxyForm} instance to the {@link ProxyFormVO} instance.
     */
    public static void copyProxyForm(ProxyFormVO proxyFormVO, ProxyForm source) {
        proxyFormVO.setProxyFormId(source.getProxyFormId()); // 受托表单标识
        proxyFormVO.setInstrumentCode(source.getInstrumentCode()); // 证券代码
        proxyFormVO.setInstrumentName(source.getInstrumentName()); // 证券名称(full)
        proxyFormVO.setVotingPeriodFrom(source.getVotingPeriodFrom()); // 投票期开始
        proxyFormVO.setVotingPeriodTo(source.getVotingPeriodTo()); // 投票期结束
        proxyFormVO.setProxyFormStatus(source.getProxyFormStatus()); // 受托表单状态
        proxyFormVO.setAnnouncementNumber(source.getAnnouncementNumber()); // 公告标号
        proxyFormVO.setAnnouncementSummary(source.getAnnouncementSummary()); // 公告内容
        proxyFormVO.setMeetingType(source.getMeetingType()); // 股东大会类别
        proxyFormVO.setMeetingDate(source.getMeetingDate()); // 股东大会日期
        proxyFormVO.setMeetingTime(source.getMeetingTime()); // 股东大会时间
        proxyFormVO.setMeetingPlace(source.getMeetingPlace()); // 股东大会地点
        proxyFormVO.setBookClosePeriodFrom(source.getBookClosePeriodFrom()); // 暂停过户开始
        proxyFormVO.setBookClosePeriodTo(source.getBookClosePeriodTo()); // 暂停过户结束
        proxyFormVO.setShareholdingDate(source.getShareholdingDate()); // 录得股份日
        proxyFormVO.setVotingEndTime(source.getVotingEndTime()); // 截止投票时间
        List<ProxyFormQuestion> pfqs = source.getProxyFormQuestionList(); // 问题选项清单
        if (pfqs != null) {
            // Questions are appended to the existing list; a null list from the server adds
            // nothing.
            proxyFormVO.getProxyFormQuestions().addAll(pfqs);
        }
    }

    /**
     * Copy from the {@link ClientVoteForm} instance to the given {@link ProxyFormVO} instance.
     */
    public static void copyClientVotes(ProxyFormVO proxyFormVO, ClientVoteForm source) {
        proxyFormVO.setBookCloseQuantity(source.getBookCloseQuantity());
        List<ClientVote> votes = source.getClientVoteList();
        if (votes != null) {
            for (ClientVote clientVote : votes) {
                Integer questionId = clientVote.getProxyFormQuestionId();
                Long forQty = clientVote.getForQuantity();
                Long againstQty = clientVote.getAgainstQuantity();
                // Putting the for quantity and then the against quantity builds each question's
                // list as [for, against], the layout buildClientVoteForm reads at indexes 0 and 1.
                // The old and new copies start identical. A second call for the same question
                // without a reset makes the list longer than two, and buildClientVoteForm then
                // skips that question.
                proxyFormVO.getOldOptionValues().put(questionId, forQty);
                proxyFormVO.getOldOptionValues().put(questionId, againstQty);
                proxyFormVO.getNewOptionValues().put(questionId, forQty);
                proxyFormVO.getNewOptionValues().put(questionId, againstQty);
            }
        }
    }

    /**
     * Fill the {@link ClientVoteForm} instance with the given {@link ProxyFormVO} instance.
     */
    public static void buildClientVoteForm(ClientVoteForm target, ProxyFormVO source) {
        target.setProxyFormId(source.getProxyFormId()); // 受托表单标识
        target.setBookCloseQuantity(source.getBookCloseQuantity()); // 股数
        // Starts the vote list empty. The new values are edited in place below, so after this call
        // the view's new option values also hold the edited quantities.
        target.setClientVoteList(Lists.newArrayList()); // 客戶投票清單
        // Write edited votes to modified copy.
        ListMultimap beforeVotes = source.getOldOptionValues();
        ListMultimap afterVotes = source.getNewOptionValues();
        for (Map.Entry<Integer, EditText> entry : source.getOptionEditTexts().entries()) {
            Integer questionId = entry.getKey();
            EditText field = entry.getValue();
            // Hidden fields are ignored, leaving that question's pair as it was.
            if (field.getVisibility() == View.GONE) {
                continue;
            }
            // The field's tag names the slot it edits. A typed quantity, with commas removed,
            // fills that slot and zeroes the other, so "1,000" in a FOR field gives [1000, 0]. An
            // empty field restores both slots from the submitted votes, and Longs.tryParse yields
            // null for text that is not a number. Each question must already have two entries in
            // both multimaps, or set throws IndexOutOfBoundsException. When two visible fields
            // share a question, the later one in iteration order wins.
            String voteType = (String) field.getTag();
            String votedQtyText = field.getText().toString();
            switch (voteType) {
                case "FOR": {
                    if (TextUtils.isEmpty(votedQtyText)) { // empty input keeps the submitted votes
                        ((List) afterVotes.get(questionId)).set(0, ((List) beforeVotes.get(questionId)).get(0));
                        ((List) afterVotes.get(questionId)).set(1, ((List) beforeVotes.get(questionId)).get(1));
                    } else {
                        ((List) afterVotes.get(questionId)).set(0, Longs.tryParse(votedQtyText.replace(",", ""))); // For quantity
                        ((List) afterVotes.get(questionId)).set(1, Long.parseLong("0")); // Against quantity
                    }
                    break;
                }
                case "AGAINST": {
                    if (TextUtils.isEmpty(votedQtyText)) { // empty input keeps the submitted votes
                        ((List) afterVotes.get(questionId)).set(0, ((List) beforeVotes.get(questionId)).get(0));
                        ((List) afterVotes.get(questionId)).set(1, ((List) beforeVotes.get(questionId)).get(1));
                    } else {
                        ((List) afterVotes.get(questionId)).set(0, Long.parseLong("0")); // For quantity
                        ((List) afterVotes.get(questionId)).set(1, Longs.tryParse(votedQtyText.replace(",", ""))); // Against quantity
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Pick up newly modified copy to build a ClientVoteForm.
        for (Integer questionId : (Set<Integer>) afterVotes.keySet()) {
            List<Long> modifiedVotes = Lists.newArrayList(afterVotes.get(questionId));
            if (modifiedVotes.size() != 2) continue; // skip if invalid votes
            // Step 01: follow above rule to assign the vote.
            Long forQty = modifiedVotes.isEmpty() ? Long.valueOf("0") : modifiedVotes.get(0);
            Long againstQty = modifiedVotes.isEmpty() ? Long.valueOf("0") : modifiedVotes.get(1);
            // Step 02: send protocol object enclosed [For quantity] and [Against quantity].
            ClientVote target_clientVote = new ClientVote();
            target_clientVote.setProxyFormQuestionId(questionId); // 问题标识
            target_clientVote.setForQuantity(forQty); // 赞成票数
            target_clientVote.setAgainstQuantity(againstQty); // 反对票数
            target.getClientVoteList().add(target_clientVote); // 客戶投票清單
        }
    }

}
