package usecases

import app.dorterex.ExhibitorCategorySource

/**
 * Exhibitor categories. The view model calls repository and maps the reply to its LiveData.
 */
class ExhibitorCategoryListUseCase internal constructor(internal val repository: ExhibitorCategorySource)
