/*
 * Groups one client's votes on one proxy form, together with the quantity they held at book close,
 * as a plain mutable bean.
 */
package com.ralnotec.appsservicemodel.data;

import java.util.List;

public class ClientVoteForm
{
    private String clientId;
    private int proxyFormId;
    /**
     * Stored alongside the votes. No code here checks the vote quantities against it.
     */
    private long bookCloseQuantity;
    /**
     * Held by reference, with no copy made. It is null until set.
     */
    private List<ClientVote> clientVoteList;

    public String getClientId()
    {
        return clientId;
    }

    public void setClientId(String clientId)
    {
        this.clientId = clientId;
    }

    public int getProxyFormId()
    {
        return proxyFormId;
    }

    public void setProxyFormId(int proxyFormId)
    {
        this.proxyFormId = proxyFormId;
    }

    public long getBookCloseQuantity()
    {
        return bookCloseQuantity;
    }

    public void setBookCloseQuantity(long bookCloseQuantity)
    {
        this.bookCloseQuantity = bookCloseQuantity;
    }

    public List<ClientVote> getClientVoteList()
    {
        return clientVoteList;
    }

    public void setClientVoteList(List<ClientVote> clientVoteList)
    {
        this.clientVoteList = clientVoteList;
    }

    @Override
    public String toString()
    {
        // List.toString prints each ClientVote through its own toString, and a null list prints as
        // "null".
        return "ClientVoteForm [clientId=" + clientId + ", proxyFormId=" + proxyFormId + ", bookCloseQuantity=" + bookCloseQuantity + ", clientVoteList=" + clientVoteList + "]";

    }
}
