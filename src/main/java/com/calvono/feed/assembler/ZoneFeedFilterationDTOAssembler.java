/*
 * Converts zone filter records to and from "id_seq" form strings for a zone. toDTO looks up the
 * record's (message type, operation type) pair in zoneFilterationMapper to set the checked flag.
 * toModel turns checked values into records carrying the mapped operation and message types, then
 * adds an operation-type-0 record for each remaining id in the full list. Sequence numbers the
 * mapper does not know are dropped in both passes.
 */
package com.calvono.feed.assembler;

import com.calvono.feed.dto.OperationTypeDTO;
import com.calvono.feed.dto.ZoneFeedFilterationDTO;
import com.calvono.feed.dto.ZoneFilterationMapper;
import com.calvono.feed.model.ZoneFeedFilteration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ZoneFeedFilterationDTOAssembler {

    @Autowired
    private ZoneFilterationMapper zoneFilterationMapper;

    private static final String separator = "_";

    public ZoneFeedFilterationDTO toDTO(ZoneFeedFilteration zoneFeedFilteration, int dtoSeq) {
        ZoneFeedFilterationDTO feedFilterationDTO = new ZoneFeedFilterationDTO();
        int opTypeVal = zoneFeedFilteration.getOperationType();
        int msgType = zoneFeedFilteration.getMsgType();
        // The lookup key is the pair of message type and operation type; a null result leaves the
        // DTO unchecked.
        Integer dtoOperationTypeInteger = zoneFilterationMapper.getDTOSeq(new OperationTypeDTO(msgType, opTypeVal));
        if (dtoOperationTypeInteger != null) {
            feedFilterationDTO.setChecked(true);
        }
        // For id 7 and dtoSeq 2 the value is "7_2", the format toModel splits on the separator.
        StringBuilder sb = new StringBuilder(String.valueOf(zoneFeedFilteration.getId())).append(separator).append(dtoSeq);
        feedFilterationDTO.setIdAndOpTypeVal(sb.toString());
        return feedFilterationDTO;
    }

    public List<ZoneFeedFilteration> toModel(long zid, String[] idAndOpTypeVals, String[] allIdAndTypes) {
        // The list is sized from the mapper's zone DTO count instead of from the input lengths.
        List<ZoneFeedFilteration> filterationList = new ArrayList<ZoneFeedFilteration>(zoneFilterationMapper.getZoneDTOCount());
        Set<Long> postIds = null;
        // ArrayUtils.isEmpty is true for both null and zero-length arrays, so either case takes
        // the empty-set branch.
        if (!ArrayUtils.isEmpty(idAndOpTypeVals)) {
            // Capacity is one and a half times the input, e.g. 4 values give 6.
            postIds = new HashSet<Long>(idAndOpTypeVals.length * 3 / 2);
            for (String idAndOpTypeVal : idAndOpTypeVals) {
                String[] idAndOpTypeValSplits = idAndOpTypeVal.split(separator);
                Long id = Long.valueOf(idAndOpTypeValSplits[0]);
                // The id is recorded before the sequence lookup, so an unknown sequence suppresses
                // this id's record here and also its 0 record in the second pass.
                postIds.add(id);
                OperationTypeDTO opTypeDTO = zoneFilterationMapper.getOpTypeDTO(Integer.valueOf(idAndOpTypeValSplits[1]));
                if (opTypeDTO != null) {
                    ZoneFeedFilteration feedFilteration = new ZoneFeedFilteration();
                    feedFilteration.setOperationType(opTypeDTO.getOperationTypeValue());
                    feedFilteration.setMsgType(opTypeDTO.getFeedTypeValue());
                    feedFilteration.setId(id);
                    feedFilteration.setZid(zid);
                    filterationList.add(feedFilteration);
                }
            }
        } else {
            postIds = Collections.emptySet();
        }

        if (allIdAndTypes != null) {
            for (String idAndOpTypeVal : allIdAndTypes) {
                String[] idAndOpTypeValSplits = idAndOpTypeVal.split(separator);
                Long id = Long.valueOf(idAndOpTypeValSplits[0]);
                // Only ids absent from the checked values are added, and only when their sequence
                // maps to a known type; with no checked values every mappable entry is added.
                if (!postIds.contains(id)) {
                    OperationTypeDTO operationTypeDTO = zoneFilterationMapper.getOpTypeDTO(Integer.valueOf(idAndOpTypeValSplits[1]));
                    if (operationTypeDTO != null) {
                        ZoneFeedFilteration feedFilteration = new ZoneFeedFilteration();
                        feedFilteration.setId(id);
                        feedFilteration.setZid(zid);
                        feedFilteration.setOperationType(0); // invisible mark
                        feedFilteration.setMsgType(operationTypeDTO.getFeedTypeValue());
                        filterationList.add(feedFilteration);
                    }
                }
            }
        }
        return filterationList;
    }
}
