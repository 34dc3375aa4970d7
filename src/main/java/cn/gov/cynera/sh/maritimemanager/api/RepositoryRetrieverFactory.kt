/*
 * Hands out a new RepositoryRetriever on each invoke, usable as a function.
 */
package cn.gov.cynera.sh.maritimemanager.api

internal object RepositoryRetrieverFactory : () -> RepositoryRetriever {
    override fun invoke(): RepositoryRetriever {
        return RepositoryRetriever()
    }

}
