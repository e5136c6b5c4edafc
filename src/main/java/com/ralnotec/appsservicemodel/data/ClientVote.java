/*
 * Holds one client's answer to one question of a proxy form, as separate for and against
 * quantities.
 */
package com.ralnotec.appsservicemodel.data;

public class ClientVote
{
    /**
     * Links this vote to a question. The class holds no reference to the question object.
     */
    private int proxyFormQuestionId;
    /**
     * Both quantities start at 0. Nothing here ties their sum to any holding.
     */
    private long forQuantity;
    private long againstQuantity;

    public int getProxyFormQuestionId()
    {
        return proxyFormQuestionId;
    }

    public void setProxyFormQuestionId(int proxyFormQuestionId)
    {
        this.proxyFormQuestionId = proxyFormQuestionId;
    }

    public long getForQuantity()
    {
        return forQuantity;
    }

    public void setForQuantity(long forQuantity)
    {
        this.forQuantity = forQuantity;
    }

    public long getAgainstQuantity()
    {
        return againstQuantity;
    }

    public void setAgainstQuantity(long againstQuantity)
    {
        this.againstQuantity = againstQuantity;
    }

    @Override
    public String toString()
    {
        return "ClientVote [proxyFormQuestionId=" + proxyFormQuestionId + ", forQuantity=" + forQuantity + ", againstQuantity=" + againstQuantity + "]";
    }
}
