/*
 * Converts between stored follow-filter records and the "id_seq" strings a form posts back. toDTO
 * marks a record checked when its resolved operation type has a DTO code. toModel builds typed
 * records from the posted checked values, then adds an operation-type-0 record for each other id
 * in the full list. Both methods use the same separator, and followedFilterationMapper must map
 * the same sequence numbers both ways.
 */
package com.calvono.feed.assembler;

import com.calvono.feed.config.FeedTypeConfiguration;
import com.calvono.feed.data.type.OperationType;
import com.calvono.feed.dto.FollowedFeedFilerationDTO;
import com.calvono.feed.dto.FollowedFilterationMapper;
import com.calvono.feed.model.FeedFilteration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FollowedFeedFilterationDTOAssembler {

    @Autowired
    private FollowedFilterationMapper followedFilterationMapper;

    @Autowired
    private FeedTypeConfiguration feedTypeConfiguration;

    /**
     * Used to build the value in toDTO and to split it in toModel; String.split reads it as a
     * regex, in which "_" matches itself.
     */
    private static final String separator = "_";

    public FollowedFeedFilerationDTO toDTO(FeedFilteration filteration, int dtoSeq) {
        FollowedFeedFilerationDTO feedFilterationDTO = new FollowedFeedFilerationDTO();
        // The record's message and operation type values are first resolved to an OperationType,
        // and the mapper's code for that type sets the flag; a null code leaves the DTO unchecked.
        OperationType operationType = feedTypeConfiguration.getOperationType(filteration.getMsgType(), filteration.getOperationType());
        Integer dtoOperationTypeInteger = followedFilterationMapper.getDTOOpType(operationType);
        if (dtoOperationTypeInteger != null) {
            feedFilterationDTO.setChecked(true);
        }
        // For id 42 and dtoSeq 3 the value is "42_3", which toModel splits back into id 42 and
        // sequence 3.
        StringBuilder sb = new StringBuilder(String.valueOf(filteration.getId())).append(separator).append(dtoSeq);
        feedFilterationDTO.setIdAndOpTypeVal(sb.toString());
        return feedFilterationDTO;
    }

    public List<FeedFilteration> toModel(long userId, String[] idAndOpTypeVals, String[] allIdAndTypes) {
        List<FeedFilteration> filterationList = new ArrayList<FeedFilteration>(allIdAndTypes == null ? 0 : allIdAndTypes.length);
        Set<Long> postIds = null;
        // Each checked value yields one record and records its id; a value without "_" or with
        // non-numeric parts throws, and a repeated value yields a repeated record.
        if (idAndOpTypeVals != null && idAndOpTypeVals.length != 0) {
            postIds = new HashSet<Long>(idAndOpTypeVals.length);
            for (String idAndOpTypeVal : idAndOpTypeVals) {
                String[] idAndOpTypeValSplits = idAndOpTypeVal.split(separator);
                Long id = Long.valueOf(idAndOpTypeValSplits[0]);
                postIds.add(id);
                FeedFilteration feedFilteration = new FeedFilteration();
                feedFilteration.setId(id);
                feedFilteration.setUid(userId);
                OperationType operationType = followedFilterationMapper.getOperationType(Integer.valueOf(idAndOpTypeValSplits[1]));
                feedFilteration.setOperationType(operationType.getOperationTypeVal());
                feedFilteration.setMsgType(operationType.getFeedType().getTypeVal());
                filterationList.add(feedFilteration);
            }
        } else {
            // With no checked values the empty set makes every id in allIdAndTypes fall through to
            // a 0 record below.
            postIds = Collections.emptySet();
        }

        if (allIdAndTypes != null) {
            for (String idAndOpTypeVal : allIdAndTypes) {
                String[] idAndOpTypeValSplits = idAndOpTypeVal.split(separator);
                Long id = Long.valueOf(idAndOpTypeValSplits[0]);
                // Ids already built from checked values are skipped; the others keep only their
                // message type, found from their sequence number, and get operation type 0.
                if (!postIds.contains(id)) {
                    FeedFilteration feedFilteration = new FeedFilteration();
                    feedFilteration.setId(id);
                    feedFilteration.setUid(userId);
                    OperationType operationType = followedFilterationMapper.getOperationType(Integer.valueOf(idAndOpTypeValSplits[1]));
                    feedFilteration.setOperationType(0);
                    feedFilteration.setMsgType(operationType.getFeedType().getTypeVal());
                    filterationList.add(feedFilteration);
                }
            }
        }
        return filterationList;
    }
}
