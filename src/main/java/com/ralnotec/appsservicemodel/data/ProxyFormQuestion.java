/*
 * Holds a single question line of a proxy form as a mutable bean with getters and setters and no
 * checks of its own. It carries an id of its own and an int also named proxyFormId, which matches
 * the field on ProxyForm, plus ordering, numbering, grouping, the question text and two
 * sub-question flags.
 */
package com.ralnotec.appsservicemodel.data;

import com.talsavan.common.constant.ResolutionType;

public class ProxyFormQuestion {
	protected int proxyFormQuestionId;
	protected int proxyFormId;
	/**
	 * Ordering, questionNumber and grouping are separate ints; none is derived from another, and
	 * each reads 0 until set.
	 */
	protected int ordering;
	protected ResolutionType resolutionType;
	protected int questionNumber;
    protected int grouping;
	protected String question;
	/**
	 * The two flags are independent booleans that default to false; no code here makes
	 * firstSubQuestion imply subQuestion.
	 */
	protected boolean firstSubQuestion;
	protected boolean subQuestion;
	public int getProxyFormQuestionId() {
		return proxyFormQuestionId;
	}
	public void setProxyFormQuestionId(int proxyFormQuestionId) {
		this.proxyFormQuestionId = proxyFormQuestionId;
	}
	public int getProxyFormId() {
		return proxyFormId;
	}
	public void setProxyFormId(int proxyFormId) {
		this.proxyFormId = proxyFormId;
	}
	public int getOrdering() {
		return ordering;
	}
	public void setOrdering(int ordering) {
		this.ordering = ordering;
	}
	public ResolutionType getResolutionType() {
		return resolutionType;
	}
	public void setResolutionType(ResolutionType resolutionType) {
		this.resolutionType = resolutionType;
	}
	public int getQuestionNumber() {
		return questionNumber;
	}
	public void setQuestionNumber(int questionNumber) {
		this.questionNumber = questionNumber;
	}
	public int getGrouping() {
        return grouping;
    }
    public void setGrouping(int grouping) {
        this.grouping = grouping;
    }
    public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	public boolean isFirstSubQuestion() {
		return firstSubQuestion;
	}
	public void setFirstSubQuestion(boolean firstSubQuestion) {
		this.firstSubQuestion = firstSubQuestion;
	}
	public boolean isSubQuestion() {
		return subQuestion;
	}
	public void setSubQuestion(boolean subQuestion) {
		this.subQuestion = subQuestion;
	}
	@Override
	public String toString() {
		return "ProxyFormQuestion [proxyFormQuestionId=" + proxyFormQuestionId + ", proxyFormId=" + proxyFormId
				+ ", ordering=" + ordering + ", resolutionType=" + resolutionType + ", questionNumber=" + questionNumber
				+ ", grouping=" + grouping + ", question=" + question + ", firstSubQuestion=" + firstSubQuestion
				+ ", subQuestion=" + subQuestion + "]";
	}
}
