create table if not exists livro (id bigint auto_increment primary key, titulo varchar(255));
create table if not exists comentarioLivro (id bigint auto_increment primary key, comentario text, usuarioId bigint, livroId bigint);
create table if not exists comentarioPedido (id bigint auto_increment primary key, comentario text, pedidoId bigint);
create table if not exists dadosCobranca (id bigint auto_increment primary key, tipo varchar(20), parcelas int, valorParcela double);
create table if not exists endereco (id bigint auto_increment primary key, usuarioId bigint, endereco varchar(255), numero int, complemento varchar(255), cidade varchar(255), estado varchar(255), cep int);
create table if not exists itemCompra (id bigint auto_increment primary key, livroId bigint, pedidoId bigint, qtde int);
create table if not exists pedido (id bigint auto_increment primary key, usuarioId bigint, enderecoId bigint, dadosCobrancaId bigint);
