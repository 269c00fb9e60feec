package usecases

import app.dorterex.ExhibitorTeamMemberRepository

/**
 * An exhibitor's team members. The view model calls repository and maps the reply to its LiveData.
 */
class ExhibitorTeamMemberUseCase(val repository: ExhibitorTeamMemberRepository)
