package com.ralnotec.trade.mapper;

import android.text.TextUtils;

import com.ralnotec.appsservicemodel.data.RankingData;
import com.ralnotec.appsservicemodel.message.EnquireRankingListResponse;
import com.ralnotec.trade.model.Rank;

import java.util.List;

public class RankingMapper {

    public static void clearRankings(List<Rank> rankings) {
        rankings.clear();
    }

    /**
     * Add a Rank for each ranking with a positive rank and a non-empty value.
     */
    public static void addRankings(List<Rank> rankings, EnquireRankingListResponse enquireRankingListResponse) {
        List<RankingData> rankingDatas = enquireRankingListResponse.getRankingDataList();

        if (rankingDatas == null) {
            return;
        }

        for (RankingData ranking : rankingDatas) {
            Integer rankNo = ranking.getRank(); // 排名(Ranking No.)
            String value = ranking.getValue(); // 值
            // 排名
            if (rankNo > 0 && !TextUtils.isEmpty(value)) {
                Rank target_ranking = new Rank();
                copyRanking(target_ranking, ranking);
                rankings.add(target_ranking);
            }
        }
    }

    /**
     * Copy from the {@link RankingData} instance to the {@link Rank} instance.
     */
    public static void copyRanking(Rank target, RankingData source) {
        // General data fields
        target.setRank(source.getRank());
        target.setName(source.getClientName());
        target.setValue(source.getValue());
    }

}
