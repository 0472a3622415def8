package com.heytap.game.instant.platform.proto.common;

/**
 * A member of a team that starts matching together (StartMatchTeamReq). The app reads none of its
 * fields.
 */
public class TeamMember {
}
