/*
 * Copies a user-zone filter record's id and operation type into a DTO together with a platform
 * name, and builds a record back from a user id, operation type and id.
 */
package com.calvono.feed.assembler;

import com.calvono.feed.dto.UserZoneFeedFilterationDTO;
import com.calvono.feed.model.FeedFilteration;

import org.springframework.stereotype.Component;

@Component
public class UserZoneFeedFilterationDTOAssembler {

    public UserZoneFeedFilterationDTO toDTO(FeedFilteration filteration, String platformName) {
        UserZoneFeedFilterationDTO feedFilterationDTO = new UserZoneFeedFilterationDTO();
        feedFilterationDTO.setOpTypeVal(filteration.getOperationType());
        feedFilterationDTO.setPlatformName(platformName);
        feedFilterationDTO.setId(filteration.getId());
        return feedFilterationDTO;
    }

    /**
     * Only operation type, uid and id are set; the message type keeps the model's default.
     */
    public FeedFilteration toModel(long userId, int operationTypeVal, long filterationId) {
        FeedFilteration feedFilteration = new FeedFilteration();
        feedFilteration.setOperationType(operationTypeVal);
        feedFilteration.setUid(userId);
        feedFilteration.setId(filterationId);
        return feedFilteration;
    }
}
